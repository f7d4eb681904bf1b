/*
 * LoadSir state whose picture and text the caller chooses. The Builder collects them, and build()
 * hands them to the private constructor, which copies them into final fields. onViewCreate then
 * adds the picture and then the text to the layout's root, skipping whichever was not set.
 */
package com.dalrevo.healing.widget.loadsir.callback;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.dalrevo.healing.R;

/**
 * LoadSir state with a picture and a line of text set by the page, such as "暂无订单"; built with
 * HintCallback.Builder. Picture and text sit in the shared state container.
 */
public class HintCallback extends Callback {
    private final int hintImg;
    private final String subTitle;

    /**
     * The values are copied, so changing the Builder after build() does not affect this callback.
     */
    private HintCallback(Builder builder) {
        this.hintImg = builder.hintImg;
        this.subTitle = builder.subTitle;
    }

    @Override
    protected int onCreateView() {
        return R.layout.layout_common_lottie_no_data;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        LinearLayout container = (LinearLayout) view;
        container.setGravity(Gravity.CENTER);
        // 0 means no picture, which is also what an unset Builder field holds.
        if (hintImg != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(hintImg);
            container.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Only null skips the text; an empty string still adds an empty TextView.
        if (subTitle != null) {
            TextView textView = new TextView(context);
            textView.setText(subTitle);
            textView.setTextColor(0xFF999999);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            container.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Both setters return the builder so calls can be chained, and either may be left out.
     */
    public static class Builder {
        private int hintImg;
        private String subTitle;

        public Builder setHintImg(int hintImg) {
            this.hintImg = hintImg;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public HintCallback build() {
            return new HintCallback(this);
        }
    }
}
