/*
 * Page-loading callbacks for the payment web page activity, in the same shape as the common
 * client. Page-finished events and resource requests go through the activity's sonic session when
 * one exists, and main-frame failures load about:blank and show the error callback.
 */
package com.dalrevo.healing.ui.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

class ContainPayWebViewClient extends WebViewClient {
    final ContainPayWVActivity activity;

    ContainPayWebViewClient(ContainPayWVActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (null != activity.sonicSession) {
            activity.sonicSession.getSessionClient().pageFinish(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Older versions rely on the title check in ContainPayChromeClient instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        // Failures of images, scripts or other sub-resources leave the page as it is.
        if (request.isForMainFrame()) {
            view.loadUrl("about:blank");
            activity.loadService.showCallback(ErrorCallback.class);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        int statusCode = errorResponse.getStatusCode();
        // Only the exact codes 400 and 500 on the main frame switch to the error view; a 404 or
        // 503, for example, does not.
        if ((400 == statusCode || 500 == statusCode) && request.isForMainFrame()) {
            view.loadUrl("about:blank");
            activity.loadService.showCallback(ErrorCallback.class);
        }
    }

    /**
     * The API 21 overload forwards the URL so both overloads share one sonic lookup.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // API 21
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (null != activity.sonicSession) {
            return (WebResourceResponse) activity.sonicSession.getSessionClient().requestResource(url);
        }
        // Without a session, null lets WebView load the resource normally.
        return null;
    }


}
