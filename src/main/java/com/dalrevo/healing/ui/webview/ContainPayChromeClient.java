/*
 * Chrome-side callbacks for the payment web page activity: console output is logged and the page
 * is revealed once loading completes. Below Android N, an error-looking title swaps in about:blank
 * and shows the error callback.
 */
package com.dalrevo.healing.ui.webview;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import unnamed.LogUtils;

class ContainPayChromeClient extends WebChromeClient {
    final ContainPayWVActivity activity;

    ContainPayChromeClient(ContainPayWVActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        LogUtils.e("nan", "onConsoleMessage-->" + consoleMessage.message() + "=====" + (consoleMessage.lineNumber() - 20));
        // True keeps WebView from logging the message itself.
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        new Handler().postDelayed(() -> {
            // The URL is read 300 ms after the event. Skipping about:blank stops the blank page
            // loaded by the error handlers from replacing the error view with the success state.
            if (newProgress == 100 && !"about:blank".equals(view.getUrl())) {
                activity.binding.webView.setVisibility(View.VISIBLE);
                activity.loadService.showSuccess();
            }
        }, 300);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // This check applies only before N, where the web view client does not report
            // main-frame errors.
            if (title.contains("404") || title.contains("500") || title.contains("Error") || title.contains("找不到网页") || title.contains("网页无法打开")) {
                view.loadUrl("about:blank");
                activity.loadService.showCallback(ErrorCallback.class);
            }
        }
    }
}
