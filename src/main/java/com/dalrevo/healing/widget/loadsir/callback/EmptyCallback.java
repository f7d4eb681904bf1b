/*
 * LoadSir empty state that reuses the common no-data layout and adds the "暂无数据" line through
 * ErrorCallback.showText, so it matches the failure state apart from its text.
 */
package com.dalrevo.healing.widget.loadsir.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.dalrevo.healing.R;

/**
 * LoadSir state shown when a page loaded without data. Its text sits in the shared state
 * container.
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_common_lottie_no_data;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        ErrorCallback.showText(context, view, "暂无数据");
    }
}
