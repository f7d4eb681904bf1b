/*
 * Abstract base for popup animations: it holds the view to animate and an optional PopupAnimation,
 * and leaves subclasses to prepare the animator and run the show and dismiss animations.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupAnimator {
    public View targetView;
    public PopupAnimation popupAnimation;

    public BasePopupAnimator() {
    }

    public BasePopupAnimator(View target) {
        this(target, null);
    }

    /**
     * Every subclass gets XPopup's library-wide duration unless it overrides this method.
     */
    public int getDuration() {
        return XPopup.getAnimationDuration();
    }


    public BasePopupAnimator(View target, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.popupAnimation = popupAnimation;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
