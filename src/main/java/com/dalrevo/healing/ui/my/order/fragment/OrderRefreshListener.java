/*
 * Reloads the order list with OrderFragment's current status on pull-to-refresh. The fragment's
 * pageState observer then ends the refresh animation.
 */
package com.dalrevo.healing.ui.my.order.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

 class OrderRefreshListener implements OnRefreshListener {
    final OrderFragment fragment;

    OrderRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.viewModel.getListMemberOrder(fragment.status);
    }
}
