/*
 * Shows whether an expandable group row is open, handing all drawing to an Impl picked once per
 * view at construction by the running API level. Every constructor funnels into onInit, so mImpl
 * is set before any setExpandedState call arrives. The view itself only forwards state changes.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Open/closed arrow of an expandable group row. The drawing is done by an Impl: the animated one
 * where animated vector drawables run, the still one otherwise.
 */
public class ExpandableItemIndicator extends FrameLayout {

    /**
     * Strategy for the indicator: onInit gets this view as its parent, and setExpandedState
     * carries the new state and whether it may animate.
     */
    abstract static class Impl {
        public abstract void onInit(Context context, @Nullable AttributeSet attrs, int defStyleAttr, @NonNull ExpandableItemIndicator parent);

        public abstract void setExpandedState(boolean expanded, boolean allowAnimations);
    }

    private Impl mImpl;

    public ExpandableItemIndicator(Context context) {
        super(context);
        onInit(context, null, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInit(context, attrs, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInit(context, attrs, defStyleAttr);
    }

    private void onInit(Context context, AttributeSet attrs, int defStyleAttr) {
        // API 21 (LOLLIPOP) or newer picks ExpandableItemIndicatorImplAnim; older devices get
        // ExpandableItemIndicatorImplNoAnim.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mImpl = new ExpandableItemIndicatorImplAnim();
        } else {
            mImpl = new ExpandableItemIndicatorImplNoAnim();
        }
        mImpl.onInit(context, attrs, defStyleAttr, this);
    }

    public void setExpandedState(boolean expanded, boolean allowAnimations) {
        // Forwarded unchanged; honouring or ignoring allowAnimations is left to the Impl.
        mImpl.setExpandedState(expanded, allowAnimations);
    }
}
