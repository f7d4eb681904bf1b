/*
 * Shakes a view sideways: translationX jumps to 300, to -5, to 300 and to -5 again, returns to 0
 * and holds there for the last four keyframes.
 */
package com.dalrevo.healing.widget;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class CusShakeAnimator2 extends BaseViewAnimator{

    @Override
    public void prepare(View target) {
        ObjectAnimator translateXAnim= ObjectAnimator.ofFloat(target, "translationX",
                0f, 300f, -5f, 300f, -5f,0f,0f,0f,0f,0f);

        getAnimatorAgent().playTogether(translateXAnim);
    }

}
