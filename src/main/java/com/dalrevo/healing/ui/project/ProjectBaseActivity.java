/*
 * Hosts the pages of one project, with one tab per entry the view model loads for the projectId
 * from the launching intent. initParam reads the id, then initData registers the activity, styles
 * the status bar, wraps the pager in a load-state service and starts the load with that id.
 * initViewObservable turns each delivered list into fragments and tab titles. The view model
 * drives the load state through loadCallbackClass: null shows the content, and any other value
 * selects a load-state callback.
 */
package com.dalrevo.healing.ui.project;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.ProjectDetailEntity;
import com.dalrevo.healing.ui.project.vm.VPProjectViewModel;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.LogUtils;
import unnamed.ProjectBinding;
import unnamed.CoursePagerAdapter;

public class ProjectBaseActivity  extends BaseActivity<ProjectBinding, VPProjectViewModel> {

    private LoadService loadService;
    /**
     * Stays 0 when the intent has no extras. Bundle.getInt also gives 0 for a missing key, so in
     * either case the request is sent with 0.
     */
    private int projectId = 0;

    @Override
    public void initData() {

        //加入列表
        ActivityManager.getInstance().addActivity(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorWhite)
                .init();

        viewModel.initToolbar();

        // The reload listener shows loading again and repeats the same request for the same
        // projectId. loadService is read inside the lambda, which runs only after this assignment
        // has finished.
        loadService = LoadSir.getDefault().register(binding.viewPager, (Callback.OnReloadListener) v -> {
            //替换加载中的布局
            loadService.showCallback(LoadingCallback.class);
            //重试的业务逻辑
            viewModel.getIssueListByProjectId(projectId);
        });
        // Loading is shown before the first request so the pager stays covered until
        // loadCallbackClass reports.
        loadService.showCallback(LoadingCallback.class);
        viewModel.getIssueListByProjectId(projectId);

        binding.backView.setOnClickListener((v -> finish()));
    }

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getInt("projectId");
        }

    }

    @Override
    public void initViewObservable() {
        //期数发生变化
        viewModel.issueList.observe(this, issuseList -> {
            // A null list is ignored. Each non-null delivery builds a new adapter and reconnects
            // the tab layout to the pager.
            if (issuseList != null) {
                List<Fragment> fragments = pagerFragment(issuseList);
                List<String> tabTitles = pagerTitleString(issuseList);
                LogUtils.e("ProjectBaseActivity", "initViewObservable-->" + tabTitles);
                CoursePagerAdapter viewPagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
                binding.viewPager.setAdapter(viewPagerAdapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            }
        });
        viewModel.loadCallbackClass.observe(this,integer->{
            // Null means success and reveals the pager. Any other value is passed to showCallback.
            if(integer==null){
                loadService.showSuccess();
            }else {
                loadService.showCallback(integer);
            }
        });
    }

    /**
     * 设置期数fragment
     */
    protected List<Fragment> pagerFragment(List<ProjectDetailEntity> issueNumList) {
        // Pages and titles come from the same list in the same order, so tab i labels fragment i.
        // Each fragment receives its entry through newInstance arguments.
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < issueNumList.size(); i++) {
            ProjectFragment fragment = ProjectFragment.newInstance(issueNumList.get(i));
            fragments.add(fragment);
        }
        return fragments;
    }

    /**
     * 设置期数title
     */
    protected List<String> pagerTitleString(List<ProjectDetailEntity> issueNumList) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < issueNumList.size(); i++) {
            titles.add(issueNumList.get(i).getIssueNum());
        }
        return titles;
    }


    @Override
    public VPProjectViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建VPProjectViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProvider returns the same instance for this activity while it lives, and the
        // app factory creates it.
        return new ViewModelProvider(this, factory).get(VPProjectViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_base_pager_project;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
