/*
 * Animated level meter drawn on a plain View. The frame Runnable gives every bar a new random
 * height, redraws, and posts itself again every 150 ms as long as isPlaying holds. start and stop
 * flip that flag and post or remove the pending frame, and onDraw reads the heights as fractions
 * of the content height.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * "Now playing" icon: a few vertical bars that rise and fall while started.
 */
public class VoisePlayingIcon extends View {
    private static final int BAR_COUNT = 3;
    private static final long FRAME_DELAY = 150;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fractions of the content height: 0.5 before the first frame, and each in 0.2..1.0 once
     * animating.
     */
    private final float[] barHeights = new float[BAR_COUNT];
    private final Random random = new Random();
    private final RectF rect = new RectF();
    private boolean isPlaying;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < BAR_COUNT; i++) {
                // nextFloat is in [0, 1), so each bar ranges from a fifth of the height to just
                // under full height.
                barHeights[i] = 0.2f + random.nextFloat() * 0.8f;
            }
            invalidate();
            if (isPlaying) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public VoisePlayingIcon(Context context) {
        this(context, null);
    }

    public VoisePlayingIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF6A3C);
        for (int i = 0; i < BAR_COUNT; i++) {
            barHeights[i] = 0.5f;
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void start() {
        // The guard stops a second start from posting a second loop, which would double the frame
        // rate.
        if (!isPlaying) {
            isPlaying = true;
            post(frame);
        }
    }

    public void stop() {
        isPlaying = false;
        // Clearing the flag alone would still let one queued frame run; removing it stops the
        // animation at once.
        removeCallbacks(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes any queued frame so nothing is posted to the view after it leaves the window.
        removeCallbacks(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Bars and gaps share one width, with a gap between each pair of bars. With 3 bars and a
        // content width of 50, each bar is 50 / 5 = 10 px, at left 0, 20 and 40.
        float barWidth = width / (BAR_COUNT * 2f - 1);
        float bottom = getPaddingTop() + height;
        for (int i = 0; i < BAR_COUNT; i++) {
            float left = getPaddingLeft() + i * barWidth * 2;
            // Bars grow upward from the bottom of the content area.
            rect.set(left, bottom - height * barHeights[i], left + barWidth, bottom);
            canvas.drawRect(rect, paint);
        }
    }
}
