/*
 * Shared stateless evaluator that blends two packed ARGB colors for Android property animations,
 * reached through the single static instance.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class GammaColorEvaluator implements TypeEvaluator<Integer> {
    private static final GammaColorEvaluator INSTANCE;

    public static GammaColorEvaluator getInstance() {
        return INSTANCE;
    }

    static {
        INSTANCE = new GammaColorEvaluator();
    }

    // Interpolates the color channels in linear space (gamma 2.2) and converts the result back.
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        // Alpha is scaled to 0..1 but left out of the gamma curve, so it blends linearly.
        float startA = ((startInt >> 24) & 255) / 255.0f;
        float startR = (float) Math.pow(((startInt >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startInt >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startInt & 255) / 255.0f, 2.2d);
        int endInt = endValue;
        float endA = ((endInt >> 24) & 255) / 255.0f;
        float endR = (float) Math.pow(((endInt >> 16) & 255) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endInt >> 8) & 255) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endInt & 255) / 255.0f, 2.2d);
        // The exponent is 1/2.2, undoing the earlier pow. Example: halfway from black to white,
        // each color channel goes from 0 and 1 to 0.5 linear, then 0.5^(1/2.2) ≈ 0.73, giving 186
        // instead of the 128 a plain byte blend would give.
        return (Math.round((startA + (endA - startA) * fraction) * 255.0f) << 24)
                | (Math.round((float) Math.pow(startR + (endR - startR) * fraction, 0.45454545454545453d) * 255.0f) << 16)
                | (Math.round((float) Math.pow(startG + (endG - startG) * fraction, 0.45454545454545453d) * 255.0f) << 8)
                | Math.round((float) Math.pow(startB + fraction * (endB - startB), 0.45454545454545453d) * 255.0f);
    }
}
