package com.dalrevo.healing.widget.loadsir.callback;

import com.kingja.loadsir.callback.Callback;
import com.dalrevo.healing.R;

/**
 * LoadSir state shown when a page loaded without data.
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_common_lottie_no_data;
    }
}
