package com.dalrevo.healing.ui.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

/**
 * @Describe 测试项目--webViewClient
 * ---------------------------------------------------------------------------------------------
 */
class QuestionWebViewClient extends WebViewClient {

    /**
     * Reads the activity's package-private sonicSession and loadService.
     */
    final QuestionWebViewActivity activity;

    QuestionWebViewClient(QuestionWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // pageFinish is sent only when a Sonic session was created. The plain loadUrl path skips
        // it.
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
        // On Android 7.0 and above, errors are handled here. On older versions
        // QuestionWebChromeClient checks the page title instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
        // Errors in images, scripts or other sub-resources do not replace the page.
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
        // Both callback forms end in the String overload, so there is a single Sonic lookup.
        return this.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (null != activity.sonicSession) {
            // Returning null makes the WebView load the resource from the network as usual.
            return (WebResourceResponse) activity.sonicSession.getSessionClient().requestResource(url);
        }
        return null;
    }
}
