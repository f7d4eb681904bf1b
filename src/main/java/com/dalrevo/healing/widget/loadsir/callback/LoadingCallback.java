/*
 * Shows a LoadSir loading state: it inflates layout_lottie_loading_callback and swallows taps on
 * it, so the page stays in that state until the calling code switches it.
 */
package com.dalrevo.healing.widget.loadsir.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.dalrevo.healing.R;

/**
 * LoadSir state shown while a page loads.
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_lottie_loading_callback;
    }

    /**
     * Returning true consumes the tap, so touching the loading view never starts a reload.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
