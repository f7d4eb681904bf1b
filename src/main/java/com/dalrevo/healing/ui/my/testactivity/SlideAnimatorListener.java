package com.dalrevo.healing.ui.my.testactivity;

import android.animation.Animator;

/**
 * Blocks clicks on the toggle button while a slide animation runs.
 */
class SlideAnimatorListener implements Animator.AnimatorListener {


    final ToggleClickListener clickListener;

    SlideAnimatorListener(ToggleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Re-enabled on end, so a tap during the 500 ms slide cannot start a second animation over
        // the first.
        clickListener.activity.toggleButton.setClickable(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        clickListener.activity.toggleButton.setClickable(true);

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
