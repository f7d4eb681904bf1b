/*
 * Progress arc on a plain View, sized to the largest centred square: a 270 degree track and a
 * progress arc over it that shares the same start. setProgress and setText store their value and
 * invalidate. onDraw works out everything from progress, the fixed max and the view size.
 */
package com.dalrevo.healing.widget.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Open arc progress (270 degrees, gap at the bottom) with an optional text in the middle.
 */
public class ArcProgress extends View {
    private static final float ARC_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    /**
     * Never changed in this class, so the division in onDraw is always by 100.
     */
    private int max = 100;
    private int progress;
    private String text;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(2 * density);
        arcPaint.setColor(0xFFE5E5E5);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(0xFF3C8CFF);
        textPaint.setColor(0xFF3C8CFF);
        textPaint.setTextSize(9 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Kept within 0..max.
     */
    public void setProgress(int progress) {
        // E.g. -5 is stored as 0 and 150 as 100.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public String getText() {
        return text;
    }

    /**
     * Text shown in the middle of the arc; null or empty shows none.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Insets by half the stroke, because the stroke is drawn centred on the oval's edge and
        // would otherwise spill outside the view. On a 200 x 100 view with a 4 px stroke, the oval
        // is 96 px square and starts at x 52, y 2.
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        arcBounds.set(left, top, left + size - stroke, top + size - stroke);
        // Angles run clockwise from 3 o'clock, so 270 - 135 = 135 degrees starts at the lower
        // left. The 270 degree sweep ends at 45 degrees, the lower right, which leaves a 90 degree
        // gap at the bottom.
        float startAngle = 270f - ARC_ANGLE / 2f;
        canvas.drawArc(arcBounds, startAngle, ARC_ANGLE, false, arcPaint);
        // The sweep scales with progress: 50 of 100 gives 135 degrees, ending straight up.
        canvas.drawArc(arcBounds, startAngle, ARC_ANGLE * progress / max, false, progressPaint);
        if (!TextUtils.isEmpty(text)) {
            // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline
            // until the glyphs sit centred on the view's middle.
            float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
        }
    }
}
