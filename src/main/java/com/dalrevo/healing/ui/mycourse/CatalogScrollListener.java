/*
 * Scroll listener for the catalog list. Its only effect is that when scrolling comes to rest, any
 * swipe layout left open on the adapter is closed. Fling and touch-scroll states and onScroll do
 * nothing.
 */
package com.dalrevo.healing.ui.mycourse;

import android.widget.AbsListView;

class CatalogScrollListener implements AbsListView.OnScrollListener {

    final CatalogFragment catalogFragment;

    CatalogScrollListener(CatalogFragment catalogFragment) {
        this.catalogFragment = catalogFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_FLING:
                break;
            // Closing only on the idle state leaves an open row in place while the list is still
            // moving; nothing happens when mAdapter is null.
            case SCROLL_STATE_IDLE:
                if (catalogFragment.mAdapter != null) {
                    catalogFragment.mAdapter.setCurrentExpandedSwipeLayoutClose();
                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
