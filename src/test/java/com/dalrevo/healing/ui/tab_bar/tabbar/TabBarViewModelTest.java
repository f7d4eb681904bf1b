/*
 * Tests TabBarViewModel's startup calls against the test server: fetching the current activity's
 * pop-up ad and refreshing the SSO token. setUp stores an old token before creating the view
 * model. tearDown clears the file host property that the ad test sets.
 */
package com.dalrevo.healing.ui.tab_bar.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.tab_bar.tabbar.vm.TabBarViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.SpUtils2;

/**
 * On start the tab bar refreshes the SSO token: a fresh token is saved; a not-logged-in answer (401)
 * clears the token and goes to login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class TabBarViewModelTest {
    private static final String PATH = "/api/v1/admin/member/tokenRefresh";
    private TabBarViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        ApiTestServer.start();
        SpUtils2.getInstance().put("userSSOToken", "sso-old");
        viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(TabBarViewModel.class);
    }

    @After
    public void tearDown() {
        System.clearProperty(RetrofitClient.FILE_HOST_PROPERTY);
    }

    /** The pop-up ad (activity type 2) is fetched from the file host by its key and then shown. */
    @Test
    public void thePopUpAdIsDownloadedFromTheFileHost() throws Exception {
        // Pointing the file host at the test server makes the ad image download from it.
        System.setProperty(RetrofitClient.FILE_HOST_PROPERTY, ApiTestServer.url("/files/"));
        // Of the two details, only id 92, with activityType 2, is the pop-up, and its image key is
        // fetched under the file host.
        ApiTestServer.reply("/api/v1/market/activity/getCurrentActivity", "{\"code\":200,\"serverTime\":1700000000000,\"list\":[{\"id\":9,"
                + "\"activityDetails\":[{\"id\":91,\"activityType\":3,\"activityImg\":\"ad/banner.png\"},{\"id\":92,\"activityType\":2,\"activityImg\":\"ad/pop.png\"}]}]}");
        ApiTestServer.reply("/files/ad/pop.png", new byte[]{1, 2, 3});
        viewModel.getPopUpAdList();
        // Waits until showAdvertising turns true.
        assertTrue(ApiTestServer.awaitMain(() -> Boolean.TRUE.equals(viewModel.showAdvertising.getValue())));
        // activityId takes the outer activity's id 9, not the detail's 92.
        assertEquals(9, viewModel.activityId.get());
        // The local path ends in MFAd, then the detail id 92, then the image's file name pop.png.
        assertTrue(viewModel.imagePath.getValue().endsWith("/MFAd/92/pop.png"));
    }

    @Test
    public void aFreshTokenIsSaved() throws Exception {
        ApiTestServer.reply(PATH, "{\"code\":200,\"serverTime\":1700000000000,\"item\":{\"ssoToken\":\"sso-new\",\"webToken\":\"web-new\"}}");
        viewModel.refreshToken();
        assertTrue(ApiTestServer.awaitMain(() -> "sso-new".equals(SpUtils2.getInstance().getString("userSSOToken"))));
        // The refresh request carried the old token, which the reply then replaced.
        assertEquals("sso-old", ApiTestServer.lastRequest(PATH).getRequestUrl().queryParameter("token"));
        // No navigation follows a successful refresh.
        assertNull(viewModel.getUC().startActivityEvent.getValue());
    }

    @Test
    public void notLoggedInClearsTheTokenAndGoesToLogin() throws Exception {
        ApiTestServer.reply(PATH, "{\"code\":401,\"msg\":\"expired\"}");
        viewModel.refreshToken();
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().startActivityEvent.getValue() != null));
        assertEquals(LoginActivity.class, viewModel.getUC().startActivityEvent.getValue().activity);
        assertEquals("", SpUtils2.getInstance().getString("userSSOToken"));
        // Besides opening login, the view model asks for the current screen to finish.
        assertTrue(viewModel.getUC().finishEvent.getValue() != null);
    }
}
