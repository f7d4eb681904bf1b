/*
 * Keeps the coupon activity's status in step with the selected tab and reloads coupons for it.
 * Unselect and reselect do nothing, so tapping the current tab does not reload.
 */
package com.dalrevo.healing.ui.my.voucherpackage;

import com.google.android.material.tabs.TabLayout;

/**
 * 优惠券页面tab切换监听, 切换时按所选状态重新加载
 */
class DiscountVoucherTabListener implements TabLayout.OnTabSelectedListener {
    final DiscountVoucherActivity activity;

    DiscountVoucherTabListener(DiscountVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stored before loading so that a later pull-to-refresh or retry reloads this tab.
        activity.status = tab.getPosition();
        activity.viewModel.couponTicketShow(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
