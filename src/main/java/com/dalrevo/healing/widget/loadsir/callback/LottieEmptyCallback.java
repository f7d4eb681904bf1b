/*
 * LoadSir callback whose state view is inflated from the common Lottie no-data layout.
 */
package com.dalrevo.healing.widget.loadsir.callback;

import com.kingja.loadsir.callback.Callback;
import com.dalrevo.healing.R;

public class LottieEmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_common_lottie_no_data;
    }
}
