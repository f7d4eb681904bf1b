// Stand-in for com.tencent.sonic.sdk (VasSonic): engine settings; this engine keeps no cache, so there are none to set.
package com.tencent.sonic.sdk;

public class SonicConfig {

    SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
