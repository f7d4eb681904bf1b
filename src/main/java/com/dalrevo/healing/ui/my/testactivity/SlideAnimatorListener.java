package com.dalrevo.healing.ui.my.testactivity;

import unnamed.AnimationBase;

class SlideAnimatorListener implements AnimationBase.Listener {


    final ToggleClickListener clickListener;

    SlideAnimatorListener(ToggleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationStart(AnimationBase animation) {
        // The toggle is disabled while sliding, so a second tap cannot start an overlapping
        // animation and flip expanded mid-slide.
        clickListener.activity.toggleButton.setClickable(false);
    }

    @Override
    public void onAnimationEnd(AnimationBase animation) {
        clickListener.activity.toggleButton.setClickable(true);

    }

    @Override
    public void onAnimationCancel(AnimationBase animation) {

    }

    @Override
    public void onAnimationRepeat(AnimationBase animation) {

    }
}
