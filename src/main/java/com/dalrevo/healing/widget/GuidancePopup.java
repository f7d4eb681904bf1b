/*
 * Centred XPopup dialog whose content is built in code rather than inflated. It is a white
 * vertical panel with the guide line and, under it, a tappable "我知道了" line that dismisses the
 * popup. Nothing in this class stores whether it was shown.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * First-visit guide of the course catalogue; a tap on "我知道了" closes it (the opener records that
 * it was seen).
 */
public class GuidancePopup extends CenterPopupView {

    public GuidancePopup(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        // 20 dp converted to pixels for this screen, e.g. 40 px at density 2. The dismiss line
        // reuses half of it as its top padding and none at the bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xFFFFFFFF);

        TextView guide = new TextView(getContext());
        guide.setText("点击课节播放，左滑课节可缓存");
        guide.setTextColor(0xFF333333);
        content.addView(guide, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView know = new TextView(getContext());
        know.setText("我知道了");
        know.setTextColor(0xFF3C8CFF);
        know.setPadding(padding, padding / 2, padding, 0);
        // This line is the only control inside the content that closes the popup.
        know.setOnClickListener(v -> dismiss());
        content.addView(know, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The panel goes into the popup's content container, so the CenterPopupView base places it
        // as it would inflated content.
        popupContentContainer.addView(content);
    }
}
