// Stand-in for com.huawei.hms.aaid (Huawei HMS Push). There is no HMS push service here, so no token is ever issued.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** No push service: no token (null). */
    public String getToken(String appId, String scope) {
        // Unlike HMS's getToken, this declares no ApiException and never throws.
        return null;
    }
}
