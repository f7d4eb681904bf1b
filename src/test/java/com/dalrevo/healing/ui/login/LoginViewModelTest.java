/*
 * Exercises LoginViewModel against canned member API replies. setUp starts the server and sets the
 * phone and agreement flag that every test relies on. await waits for the last request to a path,
 * and assertLoggedIn waits for the start-activity event and then checks the saved token and phone.
 * Sending a code first looks the phone up: a 200 lookup leads to a _login code and a 500 to a
 * _register code. After a _register code, the code login calls userRegister instead of the
 * code-login path.
 */
package com.dalrevo.healing.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.login.vm.LoginViewModel;
import com.dalrevo.healing.ui.tab_bar.tabbar.TabBarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.BaseViewModel;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.SpUtils2;

/**
 * The login jobs: password login, code login, and the send-code button, which asks for a login code
 * for a known number and a register code for a new one (the code login then registers).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class LoginViewModelTest {
    private static final String PHONE = "13800138000";
    private static final String MEMBER = "/api/v1/admin/member/";
    /**
     * Shared success body; its ssoToken sso-1 is the value assertLoggedIn expects to find saved.
     */
    private static final String USER = "{\"code\":200,\"serverTime\":1700000000000,\"item\":{\"ssoToken\":\"sso-1\",\"webToken\":\"web-1\"}}";
    private LoginViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        ApiTestServer.start();
        viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(LoginViewModel.class);
        viewModel.phone.set(PHONE);
        viewModel.agreementChecked.set(true);
    }

    /**
     * A one-element array lets the lambda store the request it finds; the result stays null if the
     * wait gives up, which the callers' assertNotNull then catches.
     */
    private RecordedRequest await(String path) throws InterruptedException {
        RecordedRequest[] found = new RecordedRequest[1];
        ApiTestServer.awaitMain(() -> (found[0] = ApiTestServer.lastRequest(path)) != null);
        return found[0];
    }

    private void assertLoggedIn() throws InterruptedException {
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().startActivityEvent.getValue() != null));
        // The start event must target the tab bar activity, and the token and phone must both be
        // saved.
        BaseViewModel.Request request = viewModel.getUC().startActivityEvent.getValue();
        assertEquals(TabBarActivity.class, request.activity);
        assertEquals("sso-1", SpUtils2.getInstance().getString("userSSOToken"));
        assertEquals(PHONE, SpUtils2.getInstance().getString("userPhone"));
    }

    @Test
    public void passwordLoginSendsThePasswordBase64AndSavesTheToken() throws Exception {
        // Password login is given a successful phone lookup as well as the login reply.
        ApiTestServer.reply(MEMBER + "selectOneByPhone/" + PHONE, "{\"code\":200,\"item\":{}}");
        // The path ends in the Base64 form of the password that the view model must build; any
        // other encoding misses this canned reply.
        ApiTestServer.reply(MEMBER + "pwdLogin/" + PHONE + "/c2VjcmV0MQ==", USER);
        // Type 1 selects password login; the other tests never set a type and go through the code
        // login.
        viewModel.setLoginType(1);
        viewModel.password.set("secret1");
        viewModel.loginCommand.execute();
        assertLoggedIn();
    }

    @Test
    public void codeLoginOfAKnownNumberSavesTheToken() throws Exception {
        // The code sits in the path after the _login status and the phone.
        ApiTestServer.reply(MEMBER + "verificationCodeLogin/_login/" + PHONE + "/123456", USER);
        viewModel.code.set("123456");
        viewModel.loginCommand.execute();
        assertLoggedIn();
    }

    @Test
    public void sendCodeAsksForALoginCodeForAKnownNumber() throws Exception {
        ApiTestServer.reply(MEMBER + "selectOneByPhone/" + PHONE, "{\"code\":200,\"item\":{}}");
        ApiTestServer.reply(MEMBER + "sendSms/_login/" + PHONE, "{\"code\":200}");
        viewModel.sendSmsCommand.execute();
        assertNotNull(await(MEMBER + "sendSms/_login/" + PHONE));
    }

    @Test
    public void newNumberGetsARegisterCodeAndTheCodeLoginRegisters() throws Exception {
        // A 500 from the lookup marks the phone as unknown.
        ApiTestServer.reply(MEMBER + "selectOneByPhone/" + PHONE, "{\"code\":500}");
        ApiTestServer.reply(MEMBER + "sendSms/_register/" + PHONE, "{\"code\":200}");
        viewModel.sendSmsCommand.execute();
        assertNotNull(await(MEMBER + "sendSms/_register/" + PHONE));
        // The register reply is added after the send-code step, whose lookup result is what makes
        // the following code login call userRegister.
        ApiTestServer.reply(MEMBER + "userRegister", USER);
        viewModel.code.set("123456");
        viewModel.loginCommand.execute();
        RecordedRequest register = await(MEMBER + "userRegister");
        assertNotNull(register);
        // Here status and code travel as query parameters, unlike the path segments of the login
        // endpoints.
        assertEquals("_register", register.getRequestUrl().queryParameter("status"));
        assertEquals("123456", register.getRequestUrl().queryParameter("code"));
        assertLoggedIn();
    }

    @Test
    public void noLoginWithoutTheAgreement() throws Exception {
        // Overrides the agreement flag set in setUp.
        viewModel.agreementChecked.set(false);
        viewModel.code.set("123456");
        viewModel.loginCommand.execute();
        assertTrue(ApiTestServer.awaitMain(() -> "请阅读并同意《用户协议》及《隐私政策》".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal must come before any network call, so the code-login path is never
        // requested.
        assertNull(ApiTestServer.lastRequest(MEMBER + "verificationCodeLogin/_login/" + PHONE + "/123456"));
    }
}
