/*
 * Calls CommonWVWebViewClient.onReceivedHttpError directly, without launching an activity, and
 * checks whether it swaps the LoadSir page and blanks the WebView. The helper wires a bare
 * CommonWVActivity to a WebView that is registered with the view model's LoadSir and already shows
 * the loading callback, so every test starts from a known state. A replaced page ends on
 * ErrorCallback with about:blank loaded. A kept page still shows LoadingCallback, and nothing has
 * been loaded.
 */
package com.dalrevo.healing.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.webview.vm.CommonWVViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;

/**
 * The web screens' clients swap in the error page (blank page + ErrorCallback) when the page answers
 * 400 or 500; other statuses, and errors of a picture or script inside the page, leave the page alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class WebViewClientErrorTest {

    /**
     * The activity is only constructed, not launched, so the one thing wired up is its loadService
     * field. The client's effect is read back through that same field.
     */
    private WebView webView(CommonWVActivity activity) {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        WebView webView = new WebView(app);
        // The WebView gets a parent layout before LoadSir registers it, since registering works
        // with the view's place in its parent.
        new FrameLayout(app).addView(webView);
        CommonWVViewModel viewModel = AppViewModelFactory.getInstance(app).create(CommonWVViewModel.class);
        activity.loadService = viewModel.getLoadSir().register(webView);
        activity.loadService.showCallback(LoadingCallback.class);
        return webView;
    }

    /**
     * isForMainFrame answers false, so this request stands for a picture or script inside the page
     * and not for the page itself.
     */
    private WebResourceRequest subResourceRequest() {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("http://api.example/page"); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void serverErrorShowsTheErrorPage() {
        CommonWVActivity activity = new CommonWVActivity();
        WebView webView = webView(activity);

        // With a null request and status 500, the client shows the error page. A missing request
        // is therefore handled like the main page.
        new CommonWVWebViewClient(activity).onReceivedHttpError(webView, null,
                new WebResourceResponse("text/html", "utf-8", 500, "Server Error", null, null));

        assertEquals(ErrorCallback.class, activity.loadService.getCurrentCallback());
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void notFoundKeepsThePage() {
        CommonWVActivity activity = new CommonWVActivity();
        WebView webView = webView(activity);

        // 404 is neither 400 nor 500, so the page stays on the loading callback and nothing new is
        // loaded.
        new CommonWVWebViewClient(activity).onReceivedHttpError(webView, null,
                new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null));

        assertEquals(LoadingCallback.class, activity.loadService.getCurrentCallback());
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aPictureErrorKeepsThePage() {
        CommonWVActivity activity = new CommonWVActivity();
        WebView webView = webView(activity);

        // The status is 500 again, but the request is a sub-resource, so the client keeps the
        // page.
        new CommonWVWebViewClient(activity).onReceivedHttpError(webView, subResourceRequest(),
                new WebResourceResponse("image/png", "utf-8", 500, "Server Error", null, null));

        assertEquals(LoadingCallback.class, activity.loadService.getCurrentCallback());
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
