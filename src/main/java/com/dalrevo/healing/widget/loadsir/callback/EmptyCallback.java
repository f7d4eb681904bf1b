package com.dalrevo.healing.widget.loadsir.callback;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        LinearLayout container = (LinearLayout) view;
        container.setGravity(Gravity.CENTER);
        TextView textView = new TextView(context);
        textView.setText("暂无数据");
        textView.setTextColor(0xFF999999);
        textView.setGravity(Gravity.CENTER);
        container.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
