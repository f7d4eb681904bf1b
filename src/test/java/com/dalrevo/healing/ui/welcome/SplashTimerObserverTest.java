/*
 * Builds SplashActivity without running its lifecycle and gives it a view model whose imagePath
 * and countdown hold the ad image and the ad id. It then calls SplashTimerObserver.onComplete the
 * way the end of the timer would. The token is written to SpUtils2 before each route. The intent
 * of the next started activity shows where the splash sent the user.
 */
package com.dalrevo.healing.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.tab_bar.tabbar.TabBarActivity;
import com.dalrevo.healing.ui.welcome.vm.SplashViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SpUtils2;

/**
 * Where the splash goes after its two seconds: no token → login; token → tab bar; token and a
 * downloaded start ad → the ad, with the image path and the ad id. The splash always finishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class SplashTimerObserverTest {

    private Intent route(String token, String adImage, int adId) {
        SpUtils2.getInstance().put("userSSOToken", token);
        // get() without setup() only creates the activity object, so no real timer runs and
        // onComplete is called by hand.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        SplashViewModel viewModel = AppViewModelFactory.getInstance(splash.getApplication()).create(SplashViewModel.class);
        viewModel.imagePath.set(adImage);
        // countdown carries the ad id here, and the ad screen receives it as mainAdvId.
        viewModel.countdown.set(adId);
        splash.viewModel = viewModel;
        new SplashTimerObserver(splash).onComplete();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutATokenTheSplashOpensLogin() {
        // With no token the splash opens login even though an ad path is set, so the token decides
        // before the ad does.
        assertEquals(LoginActivity.class.getName(), route("", "/sdcard/MFAd/5/ad.png", 9).getComponent().getClassName());
    }

    @Test
    public void withATokenAndNoAdTheSplashOpensTheTabBar() {
        assertEquals(TabBarActivity.class.getName(), route("sso-1", "", 0).getComponent().getClassName());
    }

    @Test
    public void withATokenAndADownloadedAdTheSplashOpensTheAd() {
        // With a token and an image path, the intent carries the path as downloadImg and the id 9
        // as mainAdvId.
        Intent intent = route("sso-1", "/sdcard/MFAd/5/ad.png", 9);
        assertEquals(AdvActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("/sdcard/MFAd/5/ad.png", intent.getStringExtra("downloadImg"));
        assertEquals(9, intent.getIntExtra("mainAdvId", 0));
    }
}
