/*
 * Keeps ExamFragment.status in step with the selected tab and hands the same position to the view
 * model's setExamStatus. The position, 0 to 2, is used directly as the status.
 */
package com.dalrevo.healing.ui.my.order.fragment;

import com.google.android.material.tabs.TabLayout;

import unnamed.LogUtils;

 class ExamTabListener implements TabLayout.OnTabSelectedListener {
    final ExamFragment fragment;

    ExamTabListener(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //获取当前选中的下标
        LogUtils.e("nan", "onTabSelected-->" + tab.getPosition());
        fragment.viewModel.setExamStatus(tab.getPosition());
        fragment.status = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
