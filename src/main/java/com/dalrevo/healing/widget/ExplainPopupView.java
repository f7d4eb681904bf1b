/*
 * Popup anchored to a view that only shows the fixed explanation layout dialog_explain_ps.
 */
package com.dalrevo.healing.widget;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.dalrevo.healing.R;

public class ExplainPopupView extends AttachPopupView {
    public ExplainPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_explain_ps;
    }
}
