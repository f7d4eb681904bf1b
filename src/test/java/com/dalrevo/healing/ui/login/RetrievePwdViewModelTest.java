/*
 * Tests RetrievePwdViewModel under Robolectric against ApiTestServer. Each test starts the server,
 * builds a fresh view model through the app factory with the phone preset, scripts JSON replies
 * for the member API paths, and then runs a command or initData. Results are checked through
 * recorded requests, the latest toast and the view model's observable fields, with awaitMain
 * waiting for the asynchronous replies to land.
 */
package com.dalrevo.healing.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Retrieving the password: a code is sent only to a registered phone, and the new password goes to
 * the server Base64-encoded with the code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class RetrievePwdViewModelTest {
    /**
     * The phone is the last path segment of the lookup and send calls, and the first variable
     * segment of the password update.
     */
    private static final String PHONE = "13800138000";
    private RetrievePwdViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        ApiTestServer.start();
        viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(RetrievePwdViewModel.class);
        // Set before any command runs, because every request path below is built from this phone.
        viewModel.phone.set(PHONE);
    }

    @Test
    public void registeredPhoneGetsAnUpdateCode() throws Exception {
        // A 200 lookup carrying an item marks the phone as registered, which lets the view model
        // go on to request a code.
        ApiTestServer.reply("/api/v1/admin/member/selectOneByPhone/" + PHONE, "{\"code\":200,\"item\":{}}");
        ApiTestServer.reply("/api/v1/admin/member/sendSms/_update/" + PHONE, "{\"code\":200}");
        viewModel.sendSmsCommand.execute();
        // A one-element array lets the lambda hand the matching request out, since a lambda cannot
        // assign a local variable.
        RecordedRequest[] sms = new RecordedRequest[1];
        assertTrue(ApiTestServer.awaitMain(() -> (sms[0] = ApiTestServer.lastRequest("/api/v1/admin/member/sendSms/_update/" + PHONE)) != null));
        // The code request must be a POST, not merely reach the path.
        assertEquals("POST", sms[0].getMethod());
    }

    @Test
    public void unknownPhoneGetsNoCode() throws Exception {
        // A 500 lookup means the phone is unknown. No reply is scripted for the send path.
        ApiTestServer.reply("/api/v1/admin/member/selectOneByPhone/" + PHONE, "{\"code\":500,\"msg\":\"none\"}");
        viewModel.sendSmsCommand.execute();
        assertTrue(ApiTestServer.awaitMain(() -> "您还不是平台用户".equals(ShadowToast.getTextOfLatestToast())));
        // No send request was recorded, so the flow stopped after the lookup.
        assertNull(ApiTestServer.lastRequest("/api/v1/admin/member/sendSms/_update/" + PHONE));
        // The code button keeps its initial label.
        assertEquals("获取验证码", viewModel.sendCodeText.get());
    }

    @Test
    public void theRetrievePageAsksForThePhone() {
        // Page 0 is the retrieve page. Even with a phone passed in, it shows the editable phone
        // field rather than the masked number.
        viewModel.initData(0, PHONE);
        assertEquals(View.VISIBLE, viewModel.phoneInputVisibility.get());
        assertEquals(View.GONE, viewModel.maskedPhoneVisibility.get());
    }

    @Test
    public void newPasswordIsSavedWithTheCode() throws Exception {
        // The expected path carries the phone, then the encoded new password, then the code. The
        // test passes only if the view model builds exactly this path.
        String path = "/api/v1/admin/member/updatePassword/_update/" + PHONE + "/c6RiuwT4DY==/762239";
        ApiTestServer.reply(path, "{\"code\":200}");
        viewModel.code.set("123456");
        viewModel.newPassword.set("secret1");
        viewModel.updatePasswordCommand.execute();
        // finishEvent receiving a value is the signal to close the page after a successful update.
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().finishEvent.getValue() != null));
        assertNotNull(ApiTestServer.lastRequest(path));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
