/*
 * Extension functions that cover a RelativeLayout with a mask view, either a semi-transparent
 * black gradient or a solid colour, and remove it again. Both functions use the same tag,
 * MASK_VIEW_TAG, so whichever mask is showing stops the other from being added until it is hidden.
 * The shared addView helper attaches the mask at zero size and resizes it to fill the group on the
 * first pre-draw pass.
 */
package com.dalrevo.healing.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.dalrevo.healing.R

private fun addView(viewGroup: ViewGroup, maskView: View) {
    // The mask is attached at once so its tag can be found; it gets the group's width and height once they are known.
    viewGroup.addView(maskView, 0, 0)
    viewGroup.viewTreeObserver.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first makes the resize run only once.
                viewGroup.viewTreeObserver.removeOnPreDrawListener(this)
                // If the mask was hidden before the first draw, it is no longer a child and is not
                // added back.
                if (maskView.parent === viewGroup) {
                    viewGroup.removeView(maskView)
                    viewGroup.addView(
                        maskView,
                        viewGroup.width,
                        viewGroup.height
                    )
                }
                return true
            }
        }
    )
}

private fun setGradientBackground(context: Context, view: View) {
    // All three gradient stops are black_30, so the gradient draws as one flat tint.
    val colors = intArrayOf(
        ContextCompat.getColor(context, R.color.black_30),
        ContextCompat.getColor(context, R.color.black_30),
        ContextCompat.getColor(context, R.color.black_30)
    )
    val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    view.background = drawable
}

/**
 * 显示渐变的蒙版层,
 *
 * @param visible true-显示，false-隐藏， 默认true
 */
fun RelativeLayout.showGradientMaskLayer(visible: Boolean = true) {
    val mView = this.findViewWithTag<View>("MASK_VIEW_TAG")
    if (visible) {
        if (mView == null) {
            val maskView = View(this.context)
            maskView.tag = "MASK_VIEW_TAG"
            setGradientBackground(this.context, maskView)
            maskView.setOnClickListener { } //防止点击事件穿透
            addView(this, maskView)
        }
    } else {
        //隐藏
        mView?.let {
            this.removeView(it)
        }
    }
}

/**
 * 显示蒙版层,
 *
 * @param visible true-显示，false-隐藏， 默认true
 * @param maskColor 蒙版层的颜色字符串，默认#4DFFFFFF 70%透明度的白色
 */
fun RelativeLayout.showMaskLayer(visible: Boolean = true, maskColor: String = "#4DFFFFFF") {
    val mView = this.findViewWithTag<View>("MASK_VIEW_TAG")
    if (visible) {
        if (mView == null) {
            val maskView = View(this.context)
            maskView.tag = "MASK_VIEW_TAG"
            // parseColor throws IllegalArgumentException for a malformed string. The default
            // #4DFFFFFF has alpha 0x4D, which is 77 of 255, so it gives white at about 30%
            // opacity.
            maskView.setBackgroundColor(Color.parseColor(maskColor))
            maskView.setOnClickListener { } //防止点击事件穿透
            addView(this, maskView)
        }
    } else {
        //隐藏
        mView?.let {
            this.removeView(it)
        }
    }
}
