/*
 * Exercises the edit-profile view model and its layout. It saves the edited profile, refuses a
 * malformed emergency phone, and uploads a picked avatar before saving. The first tests share the
 * test server through MyTabServer and seed the repository with a token, phone and user info, which
 * the view model reads as it is built. The avatar test runs a full ApiServer instead, points the
 * OSS SDK and the HTTP proxy at it through system properties, logs in against it as a member, and
 * fetches the stored file back by the saved key.
 */
package com.dalrevo.healing.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.server.ApiServer;
import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditInformationBinding;

@RunWith(RobolectricTestRunner.class)
public class EditInformationViewModelTest {

    /**
     * Everything is stored before construction because the view model fills its fields from the
     * repository at that point; the stored phone and edu show up masked and named in the first
     * test.
     */
    private EditInformationViewModel viewModel(HealingRepository repository) {
        repository.saveUserSSOToken("sso-6");
        repository.saveUserPhone("13800000000");
        repository.saveUserInfo(new Gson().fromJson(
                "{\"name\":\"小明\",\"sex\":\"0\",\"edu\":\"2\",\"portrait\":\"a.jpg\"}", UserInfoEntity.class));
        return new EditInformationViewModel(RuntimeEnvironment.getApplication(), repository);
    }

    @Test
    public void savesTheProfileAndKeepsTheSavedCopy() throws Exception {
        HealingRepository repository = MyTabServer.repository();
        EditInformationViewModel viewModel = viewModel(repository);
        // The stored eleven-digit phone shows its first three and last four digits with four stars
        // between them.
        assertEquals("138****0000", viewModel.phone.get());
        // The stored edu value "2" is shown by its name, not by its code.
        assertEquals("本科", viewModel.eduName.get());

        viewModel.userName.set("小红");
        viewModel.sex.set("1");
        viewModel.sosPhone.set("13900000000");
        ApiTestServer.reply("/api/v1/admin/memberInfo/updateMemberInfo", "{\"code\":200,\"serverTime\":1700000000000}");
        viewModel.updateMemberInfo();

        RecordedRequest request = MyTabServer.awaitRequest("/api/v1/admin/memberInfo/updateMemberInfo");
        assertEquals("/api/v1/admin/memberInfo/updateMemberInfo", request.getRequestUrl().encodedPath());
        assertEquals("sso-6", request.getRequestUrl().queryParameter("token"));
        // The body carries the whole member info: portrait was never edited, yet it is sent with
        // its stored value.
        JsonObject body = new Gson().fromJson(request.getBody().readUtf8(), JsonObject.class);
        assertEquals("小红", body.get("name").getAsString());
        assertEquals("1", body.get("sex").getAsString());
        assertEquals("a.jpg", body.get("portrait").getAsString());
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().finishEvent.getValue() != null));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After success the repository's saved copy holds the edited name and emergency phone
        // along with the untouched portrait.
        assertEquals("小红", repository.getUserInfo().getName());
        assertEquals("13900000000", repository.getUserInfo().getSosPhone());
        assertEquals("a.jpg", repository.getUserInfo().getPortrait());
    }

    /** The sex text sits in the row whose click opens the sex wheel (passwordLayout), the education text in the education one. */
    @Test
    public void eachWheelTextSitsInTheRowThatOpensItsWheel() {
        // The layout is inflated under the app theme so its themed attributes resolve without an
        // activity.
        EditInformationBinding binding = EditInformationBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        // The two checks tie each wheel's text to the row whose click opens that wheel.
        assertSame(binding.passwordLayout, binding.submitText.getParent());
        assertSame(binding.phoneLayout, binding.titleText.getParent());
    }

    @Test
    public void aMalformedEmergencyPhoneSendsNothing() throws Exception {
        EditInformationViewModel viewModel = viewModel(MyTabServer.repository());
        // The result of this first lookup is discarded; only the lookup made after
        // updateMemberInfo is asserted to be null.
        ApiTestServer.lastRequest("/api/v1/admin/memberInfo/updateMemberInfo");
        // "12345" is too short for a phone, so validation stops the save with a toast and sends no
        // request.
        viewModel.sosPhone.set("12345");
        viewModel.updateMemberInfo();
        assertEquals("手机号格式错误，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertNull(ApiTestServer.lastRequest("/api/v1/admin/memberInfo/updateMemberInfo"));
    }

    /** The picked avatar goes through the OSS SDK to the storage (the server stand-in), and its key is saved and served. */
    @Test
    public void aPickedAvatarIsUploadedAndItsKeySaved() throws Exception {
        ApiServer server = ApiServer.start(0);
        OkHttpClient http = new OkHttpClient();
        try {
            // These properties are set before the repository and view model are built, and the
            // finally block clears them so later tests in the same JVM see none of them.
            System.setProperty("healing.ossEndpoint", server.ossEndpoint());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            ApiTestServer.pointClientsAt(server.url());
            // repositoryHere skips ApiTestServer.start() and builds the repository after
            // pointClientsAt has aimed the clients at this server.
            HealingRepository repository = MyTabServer.repositoryHere();
            // The login's item object is the member record; its token, phone and fields are stored
            // so the upload and the save run as that member.
            JsonObject member = JsonParser.parseString(http.newCall(new Request.Builder()
                    .url(server.url() + "api/v1/admin/member/pwdLogin/13800000000/MTIzNDU2").build()).execute().body().string())
                    .getAsJsonObject().getAsJsonObject("item");
            repository.saveUserSSOToken(member.get("ssoToken").getAsString());
            repository.saveUserPhone("13800000000");
            repository.saveUserInfo(new Gson().fromJson(member, UserInfoEntity.class));
            File avatar = File.createTempFile("avatar", ".png");
            // Four known bytes let the fetched copy be compared exactly.
            Files.write(avatar.toPath(), new byte[]{1, 2, 3, 4});
            EditInformationViewModel viewModel = new EditInformationViewModel(RuntimeEnvironment.getApplication(), repository);
            // Both setters must come before updateMemberInfo, which then uploads the file and
            // sends its key as the portrait.
            viewModel.setUpdateHeadImg(true);
            viewModel.setUploadFilePath(avatar.getPath());

            viewModel.updateMemberInfo();

            assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().finishEvent.getValue() != null));
            String key = repository.getUserInfo().getPortrait();
            // The key's prefix comes from the storage layout and its tail is the temp file's name,
            // so a file named "avatar123.png" would end the key.
            assertTrue(key, key.startsWith("lubo-image/business/member_1/") && key.endsWith(avatar.getName()));
            // Reading the bytes back from the server's file address shows the upload reached
            // storage under the saved key.
            byte[] served = http.newCall(new Request.Builder().url(server.fileUrl() + key).build()).execute().body().bytes();
            assertTrue(Arrays.equals(new byte[]{1, 2, 3, 4}, served));
        } finally {
            System.clearProperty("healing.ossEndpoint");
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop();
        }
    }
}
