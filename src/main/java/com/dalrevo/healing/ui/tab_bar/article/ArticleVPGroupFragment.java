/*
 * Builds an article tab pager from categories that the view model loads. initData asks for the
 * titles. When articleTitles emits a non-null list, the observer creates one ArticleFragment per
 * category code and one tab title per category name. pagerFragment and pagerTitleString walk the
 * same list in the same order, so page i and tab i refer to the same category. The adapter is
 * attached to the view pager, the tab layout is linked to it, and the tabs are centered and
 * scrollable.
 */
package com.dalrevo.healing.ui.tab_bar.article;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.entity.ArticleTitleEntity;
import com.dalrevo.healing.ui.base.fragment.BasePagerFragment;
import com.dalrevo.healing.ui.base.fragment.vm.VPViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentVPGroupBinding;
import unnamed.CoursePagerAdapter;

public class ArticleVPGroupFragment extends BasePagerFragment {

    @Override
    public void initData() {
        viewModel.getArticleTitle();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((VPViewModel) viewModel).articleTitles.observe(this, list -> {
            if (list != null) {
                List<Fragment> fragments = pagerFragment(list);
                List<String> titles = pagerTitleString(list);
                final CoursePagerAdapter adapter = new CoursePagerAdapter(getChildFragmentManager(), fragments, titles);
                binding.viewPager.setAdapter(adapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                // Makes the tab indicator follow swipes of the pager.
                binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            }
        });
    }

    /**
     * 根据分类的条数创建fragment
     */
    protected List<Fragment> pagerFragment(List<ArticleTitleEntity> articleTitleEntities) {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < articleTitleEntities.size(); i++) {
            ArticleFragment articleFragment = ArticleFragment.newInstance(articleTitleEntities.get(i).getCode());
            list.add(articleFragment);
        }
        return list;
    }

    /**
     * 根据分类的条数创建显示的标题
     */
    protected List<String> pagerTitleString(List<ArticleTitleEntity> articleTitleEntities) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < articleTitleEntities.size(); i++) {
            list.add(articleTitleEntities.get(i).getName());
        }
        return list;
    }
}
