/*
 * Web chrome client for the blocking share screen. It keeps the page hidden until loading
 * completes, gives a full-size empty view to show while video loads, and hands fullscreen video
 * show and hide to the owning activity. The one-element progress array is shared with its creator,
 * so its 0 or 100 value lasts across callbacks and records whether the page has already been
 * revealed.
 */
package com.dalrevo.healing.ui.webview;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import unnamed.ShareWebViewBinding;

class BlockingShareChromeClient extends WebChromeClient {

    final BlockingShareWVActivity activity;

    final int [] progressState;

    BlockingShareChromeClient(BlockingShareWVActivity activity,int [] progressState) {
        this.activity =activity;
        this.progressState = progressState;
    }

    @Override
    public View getVideoLoadingProgressView() {
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public void onHideCustomView() {
        activity.hideCustomView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The check runs 300 ms after the callback. Once it has set the shared value to 100, later
        // reports of 100 do nothing, so the web view is shown and the success state posted at most
        // once per array.
        new Handler().postDelayed(() -> {
            if (newProgress == 100 && progressState[0] == 0) {  //当进度加载完毕时。
                progressState[0] = 100;
                ((ShareWebViewBinding) activity.binding).webView.setVisibility(View.VISIBLE);
                activity.loadService.showSuccess();
            }
        }, 300);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        activity.showCustomView(view, callback);   //全屏播放视频
    }
}
