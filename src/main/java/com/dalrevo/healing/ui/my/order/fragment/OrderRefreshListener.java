package com.dalrevo.healing.ui.my.order.fragment;

import unnamed.OnRefreshListener;
import unnamed.RefreshCallback;

 class OrderRefreshListener implements OnRefreshListener {
    final OrderFragment fragment;

    OrderRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshCallback refreshlayout) {
        // Reloads with the fragment's current status. The pageState observer ends the refresh.
        fragment.viewModel.getListMemberOrder(fragment.status);
    }
}
