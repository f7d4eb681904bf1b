/*
 * Scrolls ProjectFragment's content to the section whose tab is selected, reading the fragment's
 * section list, bindings and view model directly. It clears isScroll first so the scroll it starts
 * does not move the tab indicator. Reselecting a tab repeats the same scroll.
 */
package com.dalrevo.healing.ui.project;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.ui.project.vm.ProjectViewModel;
import com.dalrevo.healing.widget.tabscroll.AnchorView;

import unnamed.DensityUtils;
import unnamed.AppContext;

class ProjectTabListener implements TabLayout.OnTabSelectedListener {
    final ProjectFragment fragment;

    ProjectTabListener(ProjectFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.isScroll = false;
        // The tab position indexes anchorList, which initTabScroll keeps in the same order as the
        // tabs.
        int pos = tab.getPosition();//获得选中Item的的位置
        AnchorView anchorView = fragment.anchorList.get(pos);
        //设置内容布局滚动到该位置
        int baseMeasureHeight =
                fragment.binding.courseImage.getHeight()+
                        fragment.binding.draftLayout.getHeight()+
                        fragment.binding.supplementLayout.getHeight()-
                        ((((ProjectViewModel)fragment.viewModel).supplementVisibility.get()==View.GONE)&&
                                (((ProjectViewModel)fragment.viewModel).draftVisibility.get()==View.GONE)?DensityUtils.dip2px(AppContext.getContext(),55):DensityUtils.dip2px(AppContext.getContext(),90));
        // The target is the section top plus the header, draft and supplement heights, minus 55dp
        // when both optional blocks are GONE and minus 90dp otherwise. For example, at density 3
        // with header 600, no optional blocks and a top of 1200, the target is 1200 + 600 - 165 =
        // 1635.
        fragment.binding.scrollView.smoothScrollTo(0, anchorView.getTop()+baseMeasureHeight);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
    }
}
