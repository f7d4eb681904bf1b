/*
 * Hosts article categories as swipeable tabs. initData styles the status bar, sets up the toolbar
 * and asks the view model for article titles. When the titles arrive, initViewObservable builds
 * one ArticleFragment per title and binds the pager to the tab bar. A null title list leaves the
 * screen unchanged.
 */
package com.dalrevo.healing.ui.tab_bar.article;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.ArticleTitleEntity;
import com.dalrevo.healing.ui.base.fragment.vm.VPViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ArticleBindingBase;
import unnamed.CoursePagerAdapter;

public class ArticleBaseActivity extends BaseActivity<ArticleBindingBase, VPViewModel> {
    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bgColor_f7f7f7)
                .init();
        viewModel.initToolbar();
        viewModel.getArticleTitle();
    }

    @Override
    public void initViewObservable() {
        viewModel.articleTitles.observe(this, data -> {
            if (data != null) {
                // Both lists come from the same data in the same order, so tab i shows the name of
                // the entry whose code fragment i was created with.
                List<Fragment> fragments = pagerFragment(data);
                List<String> titles = pagerTitleString(data);
                // A new adapter replaces the previous one each time titles are emitted.
                CoursePagerAdapter adapter = new CoursePagerAdapter(getSupportFragmentManager(), fragments, titles);
                binding.viewPager.setAdapter(adapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);

                //设置TabLayout模式
                binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                // Scrollable mode fits any number of category tabs by scrolling instead of
                // squeezing them to the screen width.
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                //设置联动
                binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            }
        });
    }

    /**
     * ViewPager加载Fragment
     */
    protected List<Fragment> pagerFragment(List<ArticleTitleEntity> data) {
        // Each fragment receives only its category code through newInstance and loads its own
        // articles.
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            fragments.add(ArticleFragment.newInstance(data.get(i).getCode()));
        }
        return fragments;
    }

    /**
     * ViewPager标题
     */
    protected List<String> pagerTitleString(List<ArticleTitleEntity> data) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getName());
        }
        return titles;
    }

    @Override
    public VPViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity through the shared AppViewModelFactory, so the view model
        // outlives configuration changes.
        return new ViewModelProvider(this, factory).get(VPViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_base_pager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
