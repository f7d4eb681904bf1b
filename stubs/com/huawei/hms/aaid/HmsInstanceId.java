// Stand-in for com.huawei.hms.aaid (Huawei HMS Push). There is no HMS push service here, so no token is ever issued.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /** No push service: no token (null). */
    public String getToken(String appId, String scope) {
        return null;
    }
}
