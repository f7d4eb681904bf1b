/*
 * Web view client for the blocking share screen. It loads every requested URL itself in the same
 * web view, then returns whatever the base client decides.
 */
package com.dalrevo.healing.ui.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BlockingShareWebViewClient extends WebViewClient {
    final BlockingShareWVActivity activity;

    BlockingShareWebViewClient(BlockingShareWVActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return super.shouldOverrideUrlLoading(view, url);
    }
}
