// Stand-in for com.tencent.sonic.sdk (VasSonic): per-session settings; none are set by the app.
package com.tencent.sonic.sdk;

public class SonicSessionConfig {

    SonicSessionConfig() {
    }

    public static class Builder {
        public SonicSessionConfig build() {
            return new SonicSessionConfig();
        }
    }
}
