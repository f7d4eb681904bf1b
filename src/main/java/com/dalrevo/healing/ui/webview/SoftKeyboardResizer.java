/*
 * Resizes an activity's content view when the soft keyboard opens or closes. assistActivity stores
 * an extra bottom inset shared by all instances and builds a resizer. The resizer reads the status
 * bar height, takes the first child of the content frame and registers a global layout listener on
 * it. On each layout pass, possiblyResizeChildOfContent compares the visible window height with
 * the root view height and sets the child's layout height.
 */
package com.dalrevo.healing.ui.webview;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

/*
软键盘弹出或隐藏时调整内容区域的高度
 */
public class SoftKeyboardResizer {
    boolean resizeEnabled = true;
    int originalHeight;
    View contentView;

    /**
     * Static, so the last assistActivity call sets it for every instance.
     */
    private static int extraBottomInset = 0;
    private int usableHeightPrevious;
    private int statusBarHeight;

    private FrameLayout.LayoutParams contentLayoutParams;
    public static void assistActivity(Activity activity,int inset) {
        extraBottomInset = inset;
        new SoftKeyboardResizer(activity);
    }
    private SoftKeyboardResizer(Activity activity) {
        int resourceId = activity.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
       statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ContentResizeListener(this));
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
    /**
     * 计算contentView的高度，作为键盘弹出或隐藏时的依据
     * @return contentView高度
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the visible window frame, which shrinks while the keyboard covers part of the
        // window.
        return r.bottom - r.top;
    }

    final void possiblyResizeChildOfContent() {
        int usableHeightSansKeyboard =computeUsableHeight();
        // Skips work unless the visible height changed since the last pass, so the layout this
        // pass requests does not start another resize.
        if (usableHeightSansKeyboard != usableHeightPrevious) {
            int heightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = heightSansKeyboard - usableHeightSansKeyboard;
            // More than a quarter of the root hidden counts as keyboard shown. For a root of 2000,
            // visible 1100 and difference 900 (above 500), KitKat and later with status bar 60 and
            // inset 0 give 2000 - 900 + 60 = 1160. A difference of 300 restores originalHeight.
            if (heightDifference > (heightSansKeyboard / 4)) {
                // 安卓4.4及以上需要加上状态栏高度和额外的底部高度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = heightSansKeyboard - heightDifference + statusBarHeight + extraBottomInset;
                } else {
                    contentLayoutParams.height = heightSansKeyboard - heightDifference;
                }
            } else {
                contentLayoutParams.height = originalHeight;
            }
            contentView.requestLayout();
            usableHeightPrevious = usableHeightSansKeyboard;
        }
    }

}
