package unnamed;

import android.view.animation.Interpolator;

/**
 * Maps input in [0, 1] onto a table of evenly spaced samples and interpolates linearly between
 * neighbours; the table needs at least two values.
 */
abstract class TableInterpolator implements Interpolator {
    private final float[] values;
    private final float stepSize;

    protected TableInterpolator(float[] values) {
        this.values = values;
        // Five values give a step of 0.25; a single value makes the step infinite.
        this.stepSize = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs outside (0, 1) return exactly 0 or 1, not the table's first and last values.
        if (input >= 1.0f) {
            return 1.0f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // calculate index - have to cap for floating point error
        float[] values = this.values;
        // The cap keeps position + 1 in range; input 0.6 with five values gives position 2,
        // quantized 0.5, weight 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        // calculate how far between points we are
        float quantized = position * stepSize;
        float diff = input - quantized;
        float weight = diff / stepSize;

        // linearly interpolate between the table values
        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
