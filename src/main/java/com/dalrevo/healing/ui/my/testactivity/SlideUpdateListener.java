package com.dalrevo.healing.ui.my.testactivity;

import android.animation.ValueAnimator;

/**
 * Applies each animated frame value as the expandable section's top padding.
 */
class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {


    final ToggleClickListener clickListener;

    SlideUpdateListener(ToggleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation1) {
        // Values run between -contentHeight and 0, for example -150 at the midpoint of hiding a
        // 300 px section.
        final int value = (int) animation1.getAnimatedValue();
        clickListener.activity.expandableLayout.setPadding(0, value, 0, 0);
    }
}
