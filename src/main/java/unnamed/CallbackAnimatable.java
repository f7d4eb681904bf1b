/*
 * Describes an animatable drawable that accepts start and end listeners, where each listener
 * lazily wraps itself in a platform Animatable2 callback adapter.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public interface CallbackAnimatable extends Animatable {
    void clearAnimationCallbacks();

    void registerAnimationCallback(AnimationListener animationListener);

    boolean unregisterAnimationCallback(AnimationListener animationListener);

    abstract class AnimationListener {
        Animatable2.AnimationCallback callback;

        /**
         * Creates the adapter on first use and caches it, so repeated calls for this listener
         * return the same platform callback instance.
         */
        Animatable2.AnimationCallback getCallback() {
            if (this.callback == null) {
                this.callback = new AnimationCallbackAdapter(this);
            }
            return this.callback;
        }

        public void onAnimationStart(Drawable drawable) {
        }

        public void onAnimationEnd(Drawable drawable) {
        }
    }
}
