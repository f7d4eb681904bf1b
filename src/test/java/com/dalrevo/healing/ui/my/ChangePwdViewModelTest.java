/*
 * Drives the change-password view model against the shared test server, with the user's phone
 * stored first because both requests put it in their paths. One test sends the SMS code and then
 * submits, checking that the password travels Base64 encoded between the phone and the code.
 * Another has the server refuse the update with code 500, and the last enters a mismatched
 * confirmation that is rejected before any request. Each reply is queued with ApiTestServer.reply
 * before its command runs, because the request goes out as soon as the command executes.
 */
package com.dalrevo.healing.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.ui.my.changepwd.vm.ChangePwdViewModel;
import com.google.gson.Gson;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdViewModelTest {

    /**
     * Every instance shares the repository from MyTabServer, so the phone saved here is what the
     * view model reads into its request paths.
     */
    private ChangePwdViewModel viewModel() throws Exception {
        HealingRepository repository = MyTabServer.repository();
        repository.saveUserInfo(new Gson().fromJson("{\"phone\":\"13800000000\"}", UserInfoEntity.class));
        ChangePwdViewModel viewModel = new ChangePwdViewModel(RuntimeEnvironment.getApplication(), repository);
        return viewModel;
    }

    @Test
    public void sendsTheCodeThenUpdatesThePasswordBase64Encoded() throws Exception {
        ChangePwdViewModel viewModel = viewModel();

        ApiTestServer.reply("/api/v1/admin/member/sendSms/_update/13800000000", "{\"code\":200,\"msg\":\"ok\"}");
        // sendCodeCommand takes no input beyond the stored phone, which ends the request path.
        viewModel.sendCodeCommand.execute();
        RecordedRequest sms = MyTabServer.awaitRequest("/api/v1/admin/member/sendSms/_update/13800000000");
        assertEquals("POST", sms.getMethod());
        assertTrue(sms.getPath(), sms.getPath().startsWith("/api/v1/admin/member/sendSms/_update/"));
        assertTrue(sms.getPath(), sms.getPath().endsWith("13800000000"));
        // the resend button is locked while the countdown runs
        assertTrue(ApiTestServer.awaitMain(() -> Boolean.FALSE.equals(viewModel.buttonState.state.getValue())));

        viewModel.newPassword.set("abc");
        viewModel.confirmPassword.set("abc");
        viewModel.smsCode.set("1234");
        // The path segments are the phone, then the new password "abc" Base64 encoded as "YWJj",
        // then the SMS code "1234".
        ApiTestServer.reply("/api/v1/admin/member/updatePassword/_update/13800000000/YWJj/1234", "{\"code\":200,\"msg\":\"ok\"}");
        viewModel.submitCommand.execute();
        RecordedRequest update = MyTabServer.awaitRequest("/api/v1/admin/member/updatePassword/_update/13800000000/YWJj/1234");
        assertTrue(update.getPath(), update.getPath().startsWith("/api/v1/admin/member/updatePassword/_update/"));
        assertTrue(update.getPath(), update.getPath().endsWith("13800000000/YWJj/1234"));
        // The finish event is set only once the server's success reply reaches the main thread,
        // hence the wait.
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().finishEvent.getValue() != null));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        viewModel.onDestroy();
    }

    @Test
    public void aRefusedUpdateShowsTheServerMessageAndStays() throws Exception {
        ChangePwdViewModel viewModel = viewModel();
        viewModel.newPassword.set("abc");
        viewModel.confirmPassword.set("abc");
        viewModel.smsCode.set("1234");
        // The path is the same as in the success case; only the body's code 500 and msg differ,
        // and the toast shows that msg verbatim.
        ApiTestServer.reply("/api/v1/admin/member/updatePassword/_update/13800000000/YWJj/1234", "{\"code\":500,\"msg\":\"验证码错误\"}");
        viewModel.submitCommand.execute();
        MyTabServer.awaitRequest("/api/v1/admin/member/updatePassword/_update/13800000000/YWJj/1234");
        assertTrue(ApiTestServer.awaitMain(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // A refused update leaves finishEvent unset, so the screen stays open.
        assertNull(viewModel.getUC().finishEvent.getValue());
    }

    @Test
    public void aMismatchedConfirmationIsNotSent() throws Exception {
        ChangePwdViewModel viewModel = viewModel();
        viewModel.newPassword.set("abc");
        viewModel.confirmPassword.set("abd");
        viewModel.smsCode.set("1234");
        // No reply is queued and nothing is awaited: the mismatch check toasts synchronously
        // before any request is made.
        viewModel.submitCommand.execute();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }
}
