/*
 * Chrome client for the question-bank web view. It logs page console output and reveals the web
 * view in its success state after each full-progress report for a non-blank page. Below Android
 * 7.0 it detects error pages by their title. It passes file-chooser requests to the activity. It
 * shares the activity's load service and stored upload callback with QuestionWebViewClient, which
 * handles errors from 7.0 up.
 */
package com.dalrevo.healing.ui.webview;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import unnamed.LogUtils;

/**
 * @Describe 业务测试--窗口
 * ---------------------------------------------------------------------------------------------
 */
class QuestionWebChromeClient extends WebChromeClient {

    final QuestionWebViewActivity activity;

    QuestionWebChromeClient(QuestionWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The logged line number is shifted down by 20, and returning true keeps the message out
        // of the default console handling.
        LogUtils.e("nan", "onConsoleMessage-->" + consoleMessage.message() + "=====" + (consoleMessage.lineNumber() - 20));
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // There is no once-only flag here. Every report of 100% for a page other than the blank
        // page shows the success view again after 300 ms.
        new Handler().postDelayed(() -> {
            // Skipping about:blank matters because the error paths load that page, and its own
            // 100% report would otherwise replace the error view with success.
            if (newProgress == 100 && !"about:blank".equals(view.getUrl())) {
                activity.binding.webView.setVisibility(View.VISIBLE);
                activity.loadService.showSuccess();
            }
        }, 300);

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // 7.0以下根据标题判断是否为错误页面
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Matching is plain substring search, so any page title containing one of these words,
            // such as Error, is treated as a failed load.
            if (title.contains("404") || title.contains("500") || title.contains("Error")
                    || title.contains("找不到网页") || title.contains("网页无法打开")) {
                view.loadUrl("about:blank");// 避免出现默认的错误界面
                activity.loadService.showCallback(ErrorCallback.class);
            }
        }
    }

    // For Lollipop 5.0+ Devices
    @Override
    public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        LogUtils.e("nan", "运行方法 onShowFileChooser");
        // Kept on the activity so onActivityResult or the picker popup can answer it later.
        activity.mUploadCallbackAboveL = filePathCallback;
        activity.requestCameraPermissions();
        return true;
    }

}
