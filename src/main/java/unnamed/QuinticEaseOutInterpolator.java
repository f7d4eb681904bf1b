/*
 * Quintic ease-out curve for animations.
 */
package unnamed;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {
	@Override
	public float getInterpolation(float input) {
		// Computes (t − 1)^5 + 1. For example, t = 0.5 gives 1 − 0.03125 = 0.96875, and the ends
		// map to 0 and 1.
		return (input -= 1.0F) * input * input * input * input + 1.0F;
	}

}
