/*
 * Gives a Sonic session a way to load its URL into a WebView.
 */
package com.dalrevo.healing.ui.tab_bar.questionbank.vassonic;

import android.os.Bundle;
import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * The web screens' side of a Sonic session: the session loads its page through the WebView bound here.
 */
public class SonicSessionClientImpl extends SonicSessionClient {

    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        // bindWebView must be called first; extraData is not used, and only the URL is loaded.
        webView.loadUrl(url);
    }
}
