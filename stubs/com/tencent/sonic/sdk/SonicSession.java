// Stand-in for com.tencent.sonic.sdk (VasSonic): one page load; when its client is ready it loads the URL
// through the client.
package com.tencent.sonic.sdk;

public class SonicSession {
    private final String url;
    private final SonicSessionConfig config;
    private SonicSessionClient sessionClient;
    private boolean loaded;

    SonicSession(String url, SonicSessionConfig config) {
        this.url = url;
        this.config = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    /** Lets go of the client; a destroyed session loads nothing more. */
    public void destroy() {
        loaded = true;
        sessionClient = null;
    }

    boolean onClientReady() {
        if (loaded || sessionClient == null) {
            return false;
        }
        loaded = true;
        sessionClient.loadUrl(url, null);
        return true;
    }
}
