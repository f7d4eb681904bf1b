/*
 * Chrome-side callbacks for the common web page activity: it logs page console output, sets the
 * toolbar title when a type 6 page logs a matching message, and hands full-screen video views to
 * the activity. When loading reaches 100, it reveals the web view. For types other than 1 and 2,
 * it also pushes the activity's payEntity into the page as JSON through onPayParamsListener. Below
 * Android N it detects error pages by their title, because the paired web view client only reports
 * errors from N onward.
 */
package com.dalrevo.healing.ui.webview;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import unnamed.LogUtils;

class CommonWVChromeClient extends WebChromeClient {
    final CommonWVActivity activity;
    /**
     * One-element array used as a mutable flag: it holds 0 until the first completed load and 100
     * after it, so the payment payload is pushed into the page at most once per array.
     */
    final int[] progressFlags;

    CommonWVChromeClient(CommonWVActivity activity, int[] progressFlags) {
        this.activity = activity;
        this.progressFlags = progressFlags;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // An empty full-size frame replaces the default view shown while a video buffers.
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        LogUtils.e("nan", "onConsoleMessage-->" + consoleMessage.message() + "=====" + (consoleMessage.lineNumber() - 20));
        if (activity.type == 6 && consoleMessage.message().contains("问题")) {
            activity.viewModel.initToolBar(-1, "问题详情");
        }
        // Returning true marks the message as handled, so WebView does not log it again itself.
        return true;
    }

    @Override
    public void onHideCustomView() {
        activity.hideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The check runs 300 ms later on a new Handler and uses the progress value captured now.
        // For example, two reports of 100 both schedule a check, but the first sets the flag to
        // 100 and the second then does nothing.
        new Handler().postDelayed(() -> {
            if (newProgress == 100 && progressFlags[0] == 0) {
                progressFlags[0] = 100;
                activity.binding.webView.setVisibility(View.VISIBLE);
                if (activity.type != 1 && activity.type != 2) {
                    // Type 3 waits for the script callback before showing success; the other types
                    // show success at once and again in the callback.
                    if (activity.type != 3) {
                        activity.loadService.showSuccess();
                    }
                    LogUtils.e("nan", "onProgressChanged-->");
                    Gson gson = new Gson();
                    String json = gson.toJson(activity.payEntity);
                    LogUtils.e("nan", "onProgressChanged-->" + json);
                    activity.binding.webView.evaluateJavascript(
                            "javascript:onPayParamsListener('" + json + "')",
                            value -> {
                                LogUtils.e("nan", "onReceiveValue-->" + value);
                                LogUtils.e("nan", "onReceiveValue-->" + (!TextUtils.isEmpty(value) && "1".equals(value)));
                                activity.loadService.showSuccess();
                            });
                }
            }
        }, 300);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (title.contains("404") || title.contains("500") || title.contains("Error") || title.contains("找不到网页") || title.contains("网页无法打开")) {
                view.loadUrl("about:blank");
                activity.loadService.showCallback(ErrorCallback.class);
            }
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        activity.showCustomView(view, callback);
    }
}
