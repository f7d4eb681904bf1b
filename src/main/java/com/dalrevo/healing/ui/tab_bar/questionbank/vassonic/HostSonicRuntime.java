/*
 * Supplies the Sonic engine with a runtime built over the given context; everything else comes
 * from SonicRuntime's own behaviour.
 */
package com.dalrevo.healing.ui.tab_bar.questionbank.vassonic;

import android.content.Context;

import com.tencent.sonic.sdk.SonicRuntime;

/**
 * What the app hands the Sonic engine when the web screens create it: the application context.
 */
public class HostSonicRuntime extends SonicRuntime {

    public HostSonicRuntime(Context context) {
        super(context);
    }
}
