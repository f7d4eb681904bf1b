/*
 * A centered popup that only inflates the popup_toast layout and adds no behaviour of its own.
 */
package com.dalrevo.healing.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalrevo.healing.R;

public class ToastPopupView extends CenterPopupView {

    public ToastPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_toast;
    }
}
