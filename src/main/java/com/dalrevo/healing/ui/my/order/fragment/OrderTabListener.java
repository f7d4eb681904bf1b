/*
 * Maps the selected tab to an order status, sets it on the view model and stores it in
 * OrderFragment.status for later reloads.
 */
package com.dalrevo.healing.ui.my.order.fragment;

import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;

import unnamed.LogUtils;

 class OrderTabListener implements TabLayout.OnTabSelectedListener {
    final OrderFragment fragment;

    OrderTabListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //获取当前选中的下标
        LogUtils.e("nan", "onTabSelected-->" + tab.getPosition());
        LogUtils.e("nan", "onTabSelected-->" + tab.getText());
        LogUtils.e("nan", "onTabSelected-->" + tab.getTag());

        //为提醒补费和分期中的状态设置
        if (TextUtils.equals("待补费", tab.getText())) {
            fragment.viewModel.setOrderStatus(4);
            fragment.status = 4;
        } else if (TextUtils.equals("分期中", tab.getText())) {
            fragment.viewModel.setOrderStatus(3);
            fragment.status = 3;
        } else {
            fragment.viewModel.setOrderStatus(tab.getPosition());
            fragment.status = tab.getPosition();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
