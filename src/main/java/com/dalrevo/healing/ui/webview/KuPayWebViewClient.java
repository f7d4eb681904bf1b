/*
 * WebView client for the pay screen. It routes resource loads through the activity's Sonic session
 * when one exists, and swaps main-frame failures for the load service's error view. Both
 * interception overloads end in the String version, which asks the session client for a response.
 * Page-finish events go to the same session client. Error handling loads a blank page first so the
 * WebView's built-in error page never appears.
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

class KuPayWebViewClient extends WebViewClient {

    final KuPayWVActivity activity;

    KuPayWebViewClient(KuPayWVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (null != activity.sonicSession) {
            activity.sonicSession.getSessionClient().pageFinish(url);
        }
    }

    /**
     * 当加载的网页发生错误时会回调，可以根据需要自行定制不同错误的界面处理
     *
     * @param view    WebView
     * @param request Request
     * @param error   WebResourceError
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Below Android 7.0 this returns at once, so network errors there show no error view from
        // this client.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
        // Only main-frame failures switch the view, so a failed image or script inside a working
        // page leaves the page shown.
        if (request.isForMainFrame()) {
            view.loadUrl("about:blank");// 避免出现默认的错误界面
            activity.loadService.showCallback(ErrorCallback.class);
        }
    }

    /**
     * 该方法在http状态异常时会回调，如果是404或者500等异常会进入此方法
     *
     * @param view    WebView
     * @param request Request
     * @param errorResponse WebResourceResponse
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Only exactly 400 and 500 switch to the error view; a 404 or 503, for example, leaves the
        // page as loaded.
        final int statusCode = errorResponse.getStatusCode();
        //这里处理指定错误处切换界面ErrorPage
        if ((400 == statusCode || 500 == statusCode) && request.isForMainFrame()) {
           view.loadUrl("about:blank");// 避免出现默认的错误界面
            activity.loadService.showCallback(ErrorCallback.class);
        }
    }

    /**
     * 拦截资源请求，交给Sonic会话处理
     *
     * @param view    WebView
     * @param request Request
     * @return WebResourceResponse
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // The request form is reduced to its URL text so both overloads share one path into the
        // session.
        return this.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (null != activity.sonicSession) {
            // The session's answer is cast to the platform response type. When there is no
            // session, null lets the WebView fetch the URL itself.
            return (WebResourceResponse) activity.sonicSession.getSessionClient().requestResource(url);
        }
        return null;
    }
}
