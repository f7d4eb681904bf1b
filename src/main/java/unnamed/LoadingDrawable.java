/*
 * Draws a round-capped 270-degree arc and spins it with a repeating ValueAnimator. On each frame
 * the animator writes rotation and calls invalidateSelf, so draw only reads rotation and
 * arcBounds. onBoundsChange recomputes arcBounds and the stroke width, so nothing visible is drawn
 * until bounds are set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Loading spinner: an arc of the set colour that turns once a second while started.
 */
public class LoadingDrawable extends Drawable implements Animatable {
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    /**
     * Runs from 0 to 360 over 1000 ms, linear and repeating without end, giving one even turn a
     * second.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float rotation;

    public LoadingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF999999);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float size = Math.min(bounds.width(), bounds.height());
        // Stroke is a tenth of the shorter side, at least 1 px, and half keeps the stroke inside
        // the bounds. Example: 64x64 gives stroke 6.4 and half 28.8, an arc box from 3.2 to 60.8
        // whose stroke edge reaches 0 and 64.
        float stroke = Math.max(size / 10f, 1f);
        paint.setStrokeWidth(stroke);
        float half = (size - stroke) / 2f;
        arcBounds.set(bounds.exactCenterX() - half, bounds.exactCenterY() - half,
                bounds.exactCenterX() + half, bounds.exactCenterY() + half);
    }

    @Override
    public void draw(Canvas canvas) {
        // Subtracting 90 starts the arc at twelve o'clock when rotation is 0, since drawArc
        // measures angles from three o'clock.
        canvas.drawArc(arcBounds, rotation - 90f, SWEEP_ANGLE, false, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return 64;
    }

    @Override
    public int getIntrinsicHeight() {
        return 64;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // The guard keeps a second start call from restarting the animator, which would jump
        // rotation back to 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancelling leaves rotation at its last value, so a stopped spinner still draws its arc
        // where it stopped.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
