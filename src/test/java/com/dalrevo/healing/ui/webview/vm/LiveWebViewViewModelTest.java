/*
 * Calls getFreeLoginWebcastUrl on two view models against canned replies and waits on the main
 * thread for the LiveData they publish. On success the address goes out through webcastUrl and
 * errorState is cleared. On a server error MyLiveWebViewViewModel posts ErrorCallback and leaves
 * its url unset.
 */
package com.dalrevo.healing.ui.webview.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The live pages (BlockingShareWV and MyLiveWebView) fetch their free-login webcast address when
 * they are opened without one; a server error shows the error page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class LiveWebViewViewModelTest {

    private static final String WEBCAST_URL = "/api/v1/product/classSchedule/getFreeLoginWebcastUrl";

    @Before
    public void setUp() throws Exception {
        ApiTestServer.start();
    }

    @Test
    public void shareWebViewGetsTheWebcastAddress() throws Exception {
        ApiTestServer.reply(WEBCAST_URL, "{\"code\":200,\"item\":\"https://live.example/room/5\"}");
        BlockingShareWVViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(BlockingShareWVViewModel.class);
        String[] url = new String[1];
        viewModel.webcastUrl.observeForever(u -> url[0] = u);
        // errorState is set to the error page first, so the test can see that a successful fetch
        // puts it back to null.
        viewModel.errorState.setValue(ErrorCallback.class);

        // Both ids are sent as query parameters, and the recorded request shows them: 3 becomes
        // orderId=3 and 55L becomes classScheduleId=55.
        viewModel.getFreeLoginWebcastUrl(3, 55L);

        assertTrue(ApiTestServer.awaitMain(() -> url[0] != null));
        assertEquals("https://live.example/room/5", url[0]);
        assertNull(viewModel.errorState.getValue());
        RecordedRequest request = ApiTestServer.lastRequest(WEBCAST_URL);
        assertEquals("3", request.getRequestUrl().queryParameter("orderId"));
        assertEquals("55", request.getRequestUrl().queryParameter("classScheduleId"));
    }

    @Test
    public void liveWebViewShowsTheErrorPageOnAServerError() throws Exception {
        // The failure is carried in the JSON code field, together with a message.
        ApiTestServer.reply(WEBCAST_URL, "{\"code\":500,\"msg\":\"直播未开始\"}");
        MyLiveWebViewViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(MyLiveWebViewViewModel.class);

        viewModel.getFreeLoginWebcastUrl(3, 56L);

        assertTrue(ApiTestServer.awaitMain(() -> viewModel.callbackLiveData.getValue() != null));
        assertEquals(ErrorCallback.class, viewModel.callbackLiveData.getValue());
        // The failed fetch posts only the callback and never a url.
        assertNull(viewModel.urlLiveData.getValue());
    }
}
