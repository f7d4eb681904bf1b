/*
 * Animated state icon for an expandable list item. It inflates a layout with an image view into
 * the parent indicator. When animations are allowed it plays a transition drawable from one state
 * to the other; otherwise it shows the static open or closed icon straight away.
 */
package com.dalrevo.healing.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dalrevo.healing.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
class ExpandableItemIndicatorImplAnim extends ExpandableItemIndicator.Impl {

    private AppCompatImageView mImageView;

    @Override
    public void onInit(Context context, @Nullable AttributeSet attrs, int defStyleAttr, @NonNull ExpandableItemIndicator parent) {
        final View root = LayoutInflater.from(context).inflate(R.layout.expandable_item_indicator__content_anim, parent, true);
        mImageView = root.findViewById(R.id.image_view);
    }

    @Override
    public void setExpandedState(boolean expanded, boolean allowAnimations) {
        if (allowAnimations) {
            // Each transition drawable starts from the opposite state, so expanding plays
            // close-to-open and collapsing plays open-to-close.
            mImageView.setImageResource(expanded ? R.drawable.expandable_item_indicator__close_to_open_anim : R.drawable.expandable_item_indicator__open_to_close_anim);

            // The cast depends on these transition drawables being Animatable; start plays the
            // transition once.
            final Animatable animatable = (Animatable) mImageView.getDrawable();
            animatable.start();
        } else {
            // Without animation the final state icon is set at once, with the same result that the
            // animation ends on.
            final int drawableResId = (expanded ? R.drawable.ic_group_open : R.drawable.ic_group_close);
            mImageView.setImageResource(drawableResId);
        }
    }
}
