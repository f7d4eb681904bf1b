/*
 * Shows the mall as a set of swipeable pages with a tab strip, one page per directory entry.
 * initData registers the content area with LoadSir, shows the loading state and asks the view
 * model for the directory list, and tapping the retry state repeats that request.
 * initViewObservable maps the view model's pageState onto the LoadService, where null means
 * success. When directoryList arrives, it builds matching fragment and title lists and wires them
 * into the ViewPager and TabLayout.
 */
package com.dalrevo.healing.ui.mall;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.MallEntity;
import com.dalrevo.healing.ui.mall.vm.VPMallViewModel;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityMallBinding;
import unnamed.CoursePagerAdapter;

public class MallBaseActivity extends BaseActivity<ActivityMallBinding, VPMallViewModel> {
    private LoadService loadService;
    /**
     * 初始化沉浸式
     */
    private void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)     //状态栏颜色
                .init();
    }

    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);
        initImmersionBar();

        LoadSir loadSir = viewModel.getLoadSir();
        viewModel.initToolbar();

        // The retry lambda reads the loadService field, which is already assigned by the time a
        // user can tap the callback view, and repeats the initial load exactly.
        loadService = loadSir.register(binding.contentLayout, v -> {
            loadService.showCallback(LoadingCallback.class);
            viewModel.getDirectoryGoodsList();
        });
        loadService.showCallback(LoadingCallback.class);
        viewModel.getDirectoryGoodsList();
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_base_pager_mall;
    }

    @Override
    public VPMallViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(VPMallViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // A null pageState means the load ended without an error state, so the real content is
        // shown; any other value is a callback class shown in place of the content.
        viewModel.pageState.observe(this, pageState -> {
            if (pageState == null) {
                loadService.showSuccess();
            } else {
                loadService.showCallback(pageState);
            }
        });

        viewModel.directoryList.observe(this, list -> {
            // A null list is ignored, leaving the pager as it was.
            if (list != null) {
                List<Fragment> listFragment = pagerFragment(list);
                List<String> listTitle = pagerTitleString(list);

                //Adapter
                CoursePagerAdapter adapter = new CoursePagerAdapter(getSupportFragmentManager(), listFragment, listTitle);
                // Fragments and titles are built from the same list in the same order, so tab i
                // carries entry i's name and shows the fragment for entry i's id.
                binding.viewPager.setAdapter(adapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                // Scrollable mode lets the tab strip hold more entries than fit across the screen.
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            }
        });

    }

    /**
     * Creates one MallFragment per entry and passes the entry's id, so each page loads its own
     * goods list; an empty list yields no pages.
     */
    protected List<Fragment> pagerFragment(List<MallEntity> data) {
        List<Fragment> listFragment = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            listFragment.add(MallFragment.newInstance(data.get(i).getId()));
        }
        return listFragment;
    }

    /**
     * Produces the tab titles, index-aligned with the output of pagerFragment.
     */
    protected List<String> pagerTitleString(List<MallEntity> data) {
        List<String> listTitle = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            listTitle.add(data.get(i).getName());
        }
        return listTitle;
    }
}
