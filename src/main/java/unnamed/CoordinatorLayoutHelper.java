/*
 * When the given view is a CoordinatorLayout, turns off nested scrolling on the kernel's refresh
 * layout. It then wraps the listener in an AppBarOffsetListener attached to each direct
 * AppBarLayout child. Only direct children are scanned, and any Throwable is printed and swallowed
 * so the caller continues.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorLayoutHelper {

    /**
     * 若为CoordinatorLayout，则关闭嵌套滚动，并监听其中所有AppBarLayout的偏移变化
     */
    public static void checkCoordinatorLayout(View v, RefreshKernel binding, CoordinatorUpdateListener listener) {
        try {
            if (v instanceof CoordinatorLayout) {
                binding.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup rootView = (ViewGroup) v;
                for (int i = rootView.getChildCount() - 1; i >= 0; i--) {
                    View childView = rootView.getChildAt(i);

                    if (childView instanceof AppBarLayout) {
                        ((AppBarLayout) childView).addOnOffsetChangedListener(new AppBarOffsetListener(listener));
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
