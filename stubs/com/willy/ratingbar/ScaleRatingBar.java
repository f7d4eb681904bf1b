// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar): a rating bar that briefly
// scales up when the user changes the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The whole bar scales on every lift of the finger, changed or not; the library scales
        // single stars.
        if (isEnabled() && !isIndicator() && event.getAction() == MotionEvent.ACTION_UP) {
            animate().scaleX(1.1f).scaleY(1.1f).setDuration(80)
                    .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(80).start()).start();
        }
        return super.onTouchEvent(event);
    }
}
