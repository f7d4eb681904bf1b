// Stand-in for MarqueeView (com.sunfusheng:marqueeview): a ViewFlipper that shows its children one
// after another.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the messages one after another, each as a line of text. */
    public void startWithList(List<? extends CharSequence> messages) {
        stopFlipping();
        removeAllViews();
        for (CharSequence message : messages) {
            // No in or out animation is set, while the library scrolls each message into view.
            TextView text = new TextView(getContext());
            text.setText(message);
            addView(text);
        }
        if (messages.size() > 1) startFlipping();
    }
}
