/*
 * LoadSir failure state built on the common no-data layout, with "加载失败，点击重试" added by showText.
 * EmptyCallback calls showText too, so both states share one look.
 */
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
 * LoadSir state shown when a page failed to load; a tap on it reloads. Its text sits in the
 * shared state container.
 */
public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_common_lottie_no_data;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        showText(context, view, "加载失败，点击重试");
    }

    /** Puts the state's text in the middle of the shared state container. */
    static void showText(Context context, View view, String text) {
        // The layout's root must be a LinearLayout; any other root makes this cast fail.
        LinearLayout container = (LinearLayout) view;
        container.setGravity(Gravity.CENTER);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xFF999999);
        textView.setGravity(Gravity.CENTER);
        // Appended after any children the layout already holds, laid out along the container's own
        // orientation.
        container.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
