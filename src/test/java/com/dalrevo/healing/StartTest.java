/*
 * Robolectric tests of the launch path, which differ only in the userSSOToken stored before
 * launch. One local API server serves the whole class, and the app's HTTP clients are pointed at
 * it, so the splash's check and the login call both reach it. launch() builds the splash from the
 * launch intent, waits for it to start the next screen, then builds that screen the same way.
 */
package com.dalrevo.healing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.dalrevo.healing.data.source.http.HttpDataSourceImpl;
import com.dalrevo.healing.data.source.http.service.HealingApiService;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.server.ApiServer;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.tab_bar.tabbar.TabBarActivity;
import com.dalrevo.healing.ui.welcome.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import me.goldze.mvvmhabit.base.BaseActivity;
import unnamed.SpUtils2;

/** The program's start: from the launcher, through the splash, to login or (with a valid token) the tab bar. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start(0);
        // Done before any test so that every request made later goes to this server.
        ApiTestServer.pointClientsAt(server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Launches the launcher activity and returns the screen the splash opens, set up as the app would. */
    private BaseActivity<?, ?> launch() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class, classOf(launcher));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // A one-slot array, since the lambda below may only capture effectively final locals but
        // must hand the intent back.
        Intent[] next = new Intent[1];
        // The condition both polls for the splash's next started activity and keeps it; the test
        // fails if awaitMain returns false.
        assertTrue(ApiTestServer.awaitMain(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        // Built with the splash's own intent, so any extras it set reach the next screen.
        ActivityController<?> controller = Robolectric.buildActivity(
                (Class<? extends android.app.Activity>) classOf(next[0]), next[0]).setup();
        BaseActivity<?, ?> screen = (BaseActivity<?, ?>) controller.get();
        assertNotNull(screen.binding);
        return screen;
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked so that a missing class fails the test without a throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void withNoStoredTokenTheAppReachesLogin() throws InterruptedException {
        SpUtils2.getInstance().put("userSSOToken", "");
        assertEquals(LoginActivity.class, launch().getClass());
    }

    @Test
    public void withAStoredValidTokenTheAppReachesTheTabBar() throws InterruptedException {
        String password = Base64.encodeToString("123456".getBytes(), Base64.NO_WRAP);
        // Logs in against the test server to get a token it issued, so the stored token can pass
        // the splash's check.
        String token = HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(HealingApiService.class))
                .userLogin("13800000000", password).blockingFirst().getItem().getSsoToken();
        SpUtils2.getInstance().put("userSSOToken", token);
        assertEquals(TabBarActivity.class, launch().getClass());
    }
}
