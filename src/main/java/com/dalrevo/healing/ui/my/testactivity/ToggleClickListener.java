/*
 * Toggles A1Activity's collapsible section: each tap builds a 500 ms ValueAnimator over the
 * section's top padding, updates the button label, flips expanded and rotates the arrow icon by
 * half a turn.
 */
package com.dalrevo.healing.ui.my.testactivity;

import android.view.View;

import androidx.core.view.ViewCompat;

import android.animation.ValueAnimator;

class ToggleClickListener implements View.OnClickListener {

    final A1Activity activity;

    ToggleClickListener(A1Activity activity) {
        this.activity = activity;
    }

    /**
     * 进行视图的变更,先进行获取现在应该的值是什么,然后设置动画的值是什么
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // SlideUpdateListener writes each frame into the padding, and SlideAnimatorListener
        // disables the button until the slide ends.
        ValueAnimator animation = new ValueAnimator();
        if (activity.expanded) {                                        // 如果现在是展开的,就应该关闭,如果是关闭的，就应该展开
            animation.setIntValues(0, -activity.contentHeight);            // 那么动画的效果应该是 0变成 -height
            activity.toggleButton.setText("查看详情");                            // 现在应该是关闭,所以显示的应该是 查看详情
        } else {
            animation.setIntValues(-activity.contentHeight, 0);            // 那么动画的效果应该是 -height变成 0
            activity.toggleButton.setText("收起");
        }

        animation.addUpdateListener(new SlideUpdateListener(this));
        animation.addListener(new SlideAnimatorListener(this));
        animation.setDuration(500);                                        // 动画执行时常
        animation.start();                                                 // 开始执行动画
        // The flag flips as soon as the animation starts, not when it ends, so it always describes
        // the target state.
        activity.expanded = !activity.expanded;                                // 如果 现在是展开的就是收起, 如果是收起的，那么表示的是展开
        // Two taps make a full turn, and the 500 ms duration matches the slide so both finish
        // together.
        ViewCompat.animate(activity.arrowIcon).rotationBy(180).setDuration(500).start();    // 改变图标
    }
}
