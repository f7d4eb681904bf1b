package com.dalrevo.healing.ui.tab_bar.questionbank.vassonic;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

/**
 * The "AndroidObj" bridge of the web screens. The screens put "loadUrlTime" (when the page load began)
 * into the intent they hand over, and the page reads it back from here.
 */
public class SonicJavaScriptInterface {

    private final Intent intent;

    public SonicJavaScriptInterface(SonicSessionClientImpl sessionClient, Intent intent, Context context) {
        this.intent = intent;
    }

    @JavascriptInterface
    public long getLoadUrlTime() {
        return intent.getLongExtra("loadUrlTime", -1);
    }
}
