/*
 * Scroll listener for the catalog list that closes any open swipe layout once scrolling stops;
 * onScroll does nothing.
 */
package com.dalrevo.healing.ui.live;

import android.widget.AbsListView;

import unnamed.LogUtils;

class CatalogScrollListener implements AbsListView.OnScrollListener {
    final LiveCourseCatalogActivity activity;

    CatalogScrollListener(LiveCourseCatalogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        LogUtils.e("LiveCourseCatalogActivity", "onScrollStateChanged-->" + scrollState);
        // State 0 is AbsListView's idle state, and the null check covers scroll events arriving
        // before the adapter exists.
        if (scrollState == 0 && activity.mAdapter != null) {
            // 当不滚动时,滑动状态关闭
            activity.mAdapter.setCurrentExpandedSwipeLayoutClose();
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
