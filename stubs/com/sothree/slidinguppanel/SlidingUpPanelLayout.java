// Stand-in for com.sothree.slidinguppanel (AndroidSlidingUpPanel; the served AAR is built on the old support
// library). The app only uses it as the root layout of a screen and calls none of its panel methods: it lays
// its children out one under the other (the main content, then the panel).
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SlidingUpPanelLayout extends LinearLayout {

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The children are simply stacked; in the library the panel slides up over the main
        // content, and nothing slides here.
        setOrientation(VERTICAL);
    }
}
