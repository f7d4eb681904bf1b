/*
 * Ring progress on a plain View, sized to the largest centred square. setMax keeps max above zero
 * and setProgress keeps progress within range, and both then invalidate. onDraw draws the full
 * track, the done arc and the percent text from those two values alone.
 */
package com.dalrevo.healing.widget.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: a grey ring, the done part drawn over it clockwise from the top, and the percent
 * in the middle.
 */
public class DonutProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private int max = 100;
    private int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(0xFFE5E5E5);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setColor(0xFF3C8CFF);
        textPaint.setColor(0xFF3C8CFF);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getMax() {
        return max;
    }

    /**
     * A max of 0 or less is ignored.
     */
    public void setMax(int max) {
        // Keeping max positive is what makes the divisions in onDraw safe from division by zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Kept within 0..max.
     */
    public void setProgress(int progress) {
        // E.g. with max 200, 250 becomes 200 and -1 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Insets by half the stroke, because the stroke is centred on the oval's edge and would
        // otherwise spill outside the view.
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        ringBounds.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(ringBounds, 0, 360, false, ringPaint);
        // -90 degrees is 12 o'clock; progress 25 of 100 sweeps 90 degrees clockwise to 3 o'clock.
        canvas.drawArc(ringBounds, -90, 360f * progress / max, false, progressPaint);
        // Integer division truncates: progress 2 of max 3 shows 66%, not 67%.
        String text = (progress * 100 / max) + "%";
        // Centres the glyphs vertically, since ascent is negative and descent positive.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}
