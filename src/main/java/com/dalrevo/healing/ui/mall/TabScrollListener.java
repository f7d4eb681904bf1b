/*
 * Scrolls MallDetailActivity's scroll view to the section of the tab the user picks. It reads
 * anchor positions and header heights through the activity's package-private members.
 */
package com.dalrevo.healing.ui.mall;

import com.google.android.material.tabs.TabLayout;

import unnamed.ActivityMallDetailBinding;
import unnamed.DensityUtils;

class TabScrollListener implements TabLayout.OnTabSelectedListener {
 final MallDetailActivity activity;

 TabScrollListener(MallDetailActivity activity) {
     this.activity = activity;
 }

 @Override
 public void onTabSelected(TabLayout.Tab tab) {
     //点击tab引起的滚动不联动tab位置
     activity.isScroll = false;
     int pos = tab.getPosition();
     //第一个之后的tab额外偏移10dp
     int fixPos = 0;
     if (pos > 0) fixPos = DensityUtils.dip2px(activity, 10);
     ActivityMallDetailBinding binding = activity.getDetailBinding();
     //该位置高度 + 顶部控件高度 + 偏移 - 吸顶偏移
     int topH = activity.anchorList.get(pos).getTop() + binding.headerTop.getHeight() + binding.headerMiddle.getHeight() + binding.headerBottom.getHeight() + fixPos - DensityUtils.dip2px(activity, 50);
     binding.scrollView.smoothScrollTo(0, topH);
 }

 @Override
 public void onTabUnselected(TabLayout.Tab tab) {

 }

 @Override
 public void onTabReselected(TabLayout.Tab tab) {
     // Reselecting the current tab scrolls to its section again, for instance after the user has
     // scrolled away.
     onTabSelected(tab);
 }
}
