package com.dalrevo.healing.ui.my.testactivity;

import unnamed.SlideAnimator;

class SlideUpdateListener implements SlideAnimator.UpdateListener {


    final ToggleClickListener clickListener;

    SlideUpdateListener(ToggleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationUpdate(SlideAnimator animation1) {
        // Each frame's value becomes the top padding. It runs from -contentHeight (hidden) to 0
        // (fully shown), or the other way.
        final int value = (int) animation1.getAnimatedValue();
        clickListener.activity.expandableLayout.setPadding(0, value, 0, 0);
    }
}
