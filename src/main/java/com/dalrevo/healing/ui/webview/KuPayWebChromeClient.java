/*
 * Chrome client for the pay web view. After the page reports full progress it reveals the web
 * view. For activity type 3 it first passes the activity's payment entity to the page as JSON, and
 * otherwise it switches the load service straight to success. It shares a one-element int array
 * with its activity as a run-once flag. It also hands file-chooser requests to the activity, which
 * keeps the callback and asks for permissions.
 */
package com.dalrevo.healing.ui.webview;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.gson.Gson;

import unnamed.LogUtils;
import unnamed.CommonWebViewBinding;

/**
 * @Describe 支付 -- 窗口
 * ---------------------------------------------------------------------------------------------
 */
class KuPayWebChromeClient extends WebChromeClient {

    final KuPayWVActivity activity;
    /**
     * The delayed check only acts while element 0 is 0, and it sets the element to 100, so the
     * reveal happens once until the owner resets the value.
     */
    final int[] progressFlag;

    KuPayWebChromeClient(KuPayWVActivity activity, int[] progressFlag) {
        this.activity = activity;
        this.progressFlag = progressFlag;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The check runs 300 ms later on the handler of the calling thread, and each delayed task
        // tests the newProgress value from its own report.
        new Handler().postDelayed(() -> {
            if (newProgress == 100 && progressFlag[0] == 0) {
                progressFlag[0] = 100;
                ((CommonWebViewBinding) activity.binding).webView.setVisibility(View.VISIBLE);
                if (activity.type != 3) {
                    activity.loadService.showSuccess();
                } else {
                    LogUtils.e("nan", "onProgressChanged-->");
                    Gson gson = new Gson();
                    String json = gson.toJson(activity.payEntity);
                    LogUtils.e("nan", "onProgressChanged-->" + json);
                    ((CommonWebViewBinding) activity.binding).webView.evaluateJavascript("javascript:onPayParamsListener('" + json + "')", value -> {
                        LogUtils.e("nan", "onReceiveValue-->" + value);
                        LogUtils.e("nan", "onReceiveValue-->" + (!TextUtils.isEmpty(value) && "1".equals(value)));
                        activity.loadService.showSuccess();
                    });
                }

            }
        }, 300);
    }

    // For Lollipop 5.0+ Devices
    @Override
    public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        LogUtils.e("nan", "运行方法 onShowFileChooser");
        // Storing the callback lets the activity answer it after the picker, and returning true
        // tells the WebView the app will answer it.
        activity.mUploadCallbackAboveL = filePathCallback;
        activity.requestCameraPermissions();
        return true;
    }
}
