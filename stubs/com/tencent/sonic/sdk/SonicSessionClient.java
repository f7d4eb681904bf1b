// Stand-in for com.tencent.sonic.sdk (VasSonic): the app's side of a session, which owns the WebView.
// With no cache, no resource is served from here: the WebView fetches everything itself.
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** Loads the URL in the client's WebView. */
    public abstract void loadUrl(String url, Bundle extraData);

    /** The WebView is set up: the session loads its URL now. */
    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    /**
     * Does nothing here; the library passes the finished page on to its session.
     */
    public void pageFinish(String url) {
    }

    /** No cached response: null lets the WebView load the resource from the network. */
    public Object requestResource(String url) {
        return null;
    }
}
