/*
 * getCurrentActivity fetches the current activities, picks a type 1 detail, and publishes that
 * detail's local image path in imagePath and the parent activity's id in countdown. setUp creates
 * empty image files under MFAd/<detail id>/ in external storage, so those ads count as already
 * downloaded. launch serves the list, creates a fresh view model and waits until imagePath is
 * non-empty. Launches that follow each other on the same stored state rotate through the ads.
 */
package com.dalrevo.healing.ui.welcome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.welcome.vm.SplashViewModel;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The splash's start ad: only type 1 details count, their image is looked up under /MFAd/<id>/, the
 * parent ad's id is passed on, and with several ads each launch of the day shows the next one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class SplashViewModelTest {
    private static final String PATH = "/api/v1/market/activity/getCurrentActivity";

    @Before
    public void setUp() throws Exception {
        ApiTestServer.start();
        // Each path is a detail id followed by a file name, matching the images named in the test
        // ads.
        for (String image : new String[]{"5/a.png", "6/b.png", "7/c.png"}) {
            File file = new File(Environment.getExternalStorageDirectory() + "/MFAd/" + image);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
    }

    private SplashViewModel launch(String ads) throws InterruptedException {
        ApiTestServer.reply(PATH, "{\"code\":200,\"serverTime\":1700000000000,\"list\":[" + ads + "]}");
        SplashViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(SplashViewModel.class);
        viewModel.getCurrentActivity();
        assertTrue(ApiTestServer.awaitMain(() -> !viewModel.imagePath.get().isEmpty()));
        return viewModel;
    }

    @Test
    public void theTypeOneAdIsShownWithItsParentId() throws Exception {
        // The type 2 detail comes first but is skipped. The image comes from detail 5, and
        // countdown takes the parent id 9, not the detail id.
        SplashViewModel viewModel = launch("{\"id\":9,\"activityDetails\":[{\"id\":6,\"activityType\":2,\"activityImg\":\"b.png\"},"
                + "{\"id\":5,\"activityType\":1,\"activityImg\":\"a.png\"}]}");
        assertTrue(viewModel.imagePath.get().endsWith("/MFAd/5/a.png"));
        assertEquals(9, viewModel.countdown.get());
    }

    @Test
    public void eachLaunchShowsTheNextAd() throws Exception {
        String ads = "{\"id\":9,\"activityDetails\":[{\"id\":5,\"activityType\":1,\"activityImg\":\"a.png\"}]},"
                + "{\"id\":11,\"activityDetails\":[{\"id\":7,\"activityType\":1,\"activityImg\":\"c.png\"}]}";
        assertTrue(launch(ads).imagePath.get().endsWith("/MFAd/5/a.png"));
        // A new view model given the same reply shows the second ad, so the rotation position is
        // kept outside the view model. A third launch wraps back to the first ad.
        SplashViewModel second = launch(ads);
        assertTrue(second.imagePath.get().endsWith("/MFAd/7/c.png"));
        assertEquals(11, second.countdown.get());
        assertTrue(launch(ads).imagePath.get().endsWith("/MFAd/5/a.png"));
    }

    @Test
    public void anAdImageNotCachedYetIsDownloadedFromTheFileHost() throws Exception {
        // The file host is read from a system property, which is pointed at the test server here.
        // It is cleared afterwards so that other tests see the default.
        System.setProperty("healing.fileHost", ApiTestServer.url("/files/"));
        try {
            ApiTestServer.reply("/files/ad/d.png", new byte[]{1, 2, 3});
            SplashViewModel viewModel = launch("{\"id\":12,\"activityDetails\":[{\"id\":8,\"activityType\":1,\"activityImg\":\"ad/d.png\"}]}");
            // Only the file name of ad/d.png is kept, under the folder for detail 8. The saved
            // bytes match what the server served.
            assertTrue(viewModel.imagePath.get().endsWith("/MFAd/8/d.png"));
            assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(viewModel.imagePath.get()).toPath()));
        } finally {
            System.clearProperty("healing.fileHost");
        }
    }
}
