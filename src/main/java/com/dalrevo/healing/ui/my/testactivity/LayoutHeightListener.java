/*
 * Measures the expandable section once, right after its first layout, and hides it.
 */
package com.dalrevo.healing.ui.my.testactivity;

import android.view.ViewTreeObserver;

class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener{

    final A1Activity activity;

    LayoutHeightListener(A1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // 当布局结束之后,就要, 取消监听 ,要不然会重复调用
        activity.expandableLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // With a measured height of 300 px the top padding becomes -300, pushing the content fully
        // out of view; ToggleClickListener animates between -300 and 0.
        activity.contentHeight = activity.expandableLayout.getHeight();
        System.out.println("得到的高度：" + activity.contentHeight);
        activity.expandableLayout.setPadding(0, -activity.contentHeight, 0, 0);            // 设置框隐藏
    }
}
