/*
 * Saves the profile form through the information view model. The stored user supplies the initial
 * realName and also fields the form never edits, such as wx, which still go out in the request
 * body. The sex and education commands set fixed codes, and on success the save posts the whole
 * form with the token, closes the waiting dialog and shows a toast.
 */
package com.dalrevo.healing.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.ui.my.information.vm.InformationViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InformationViewModelTest {

    @Test
    public void savesTheProfileFormWithTheStoredUser() throws Exception {
        HealingRepository repository = MyTabServer.repository();
        repository.saveUserSSOToken("sso-3");
        repository.saveUserInfo(new Gson().fromJson("{\"realName\":\"王五\",\"wx\":\"w5\"}", UserInfoEntity.class));
        InformationViewModel viewModel = new InformationViewModel(RuntimeEnvironment.getApplication(), repository);
        assertEquals("王五", viewModel.realName.get());

        viewModel.realName.set("王小五");
        // Each command sets a fixed code, sex "1" here and edu "3" on the next line, as the body
        // checks show.
        viewModel.setSexOneCommand.execute();
        viewModel.setEduThreeCommand.execute();
        ApiTestServer.reply("/api/v1/admin/memberInfo/updateMemberInfo", "{\"code\":200,\"msg\":\"ok\"}");
        viewModel.saveCommand.execute();

        RecordedRequest request = MyTabServer.awaitRequest("/api/v1/admin/memberInfo/updateMemberInfo");
        assertEquals("/api/v1/admin/memberInfo/updateMemberInfo", request.getRequestUrl().encodedPath());
        assertEquals("sso-3", request.getRequestUrl().queryParameter("token"));
        JsonObject body = new Gson().fromJson(request.getBody().readUtf8(), JsonObject.class);
        assertEquals("王小五", body.get("realName").getAsString());
        assertEquals("1", body.get("sex").getAsString());
        assertEquals("3", body.get("edu").getAsString());
        // wx was stored but never edited, so its presence shows that the body starts from the
        // stored user.
        assertEquals("w5", body.get("wx").getAsString());
        // the completion closes the waiting dialog
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().dismissDialogEvent.getValue() != null));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
