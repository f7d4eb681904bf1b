/*
 * Shows the download screen: a header line with used and free storage, and a two-tab pager whose
 * first page lists finished downloads and whose second lists downloads in progress. initData runs
 * the setup in order: it registers the activity with ActivityManager, styles the status bar and
 * builds the storage text. It then calls initDownloadFragment to wire the pager and tabs, and last
 * asks the view model to set up the toolbar. pagerFragment and pagerTitleString must return lists
 * of the same length and order, because the adapter pairs them by index.
 */
package com.dalrevo.healing.ui.tab_bar.download;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.Constant;
import com.dalrevo.healing.ui.tab_bar.download.vm.DownloadCourseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityDownloadCourseBinding;
import unnamed.StorageSizeUtils;
import unnamed.CoursePagerAdapter;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import unnamed.FileUtils;
import unnamed.LogUtils;

public class DownloadCourseActivity extends BaseActivity<ActivityDownloadCourseBinding, DownloadCourseViewModel> {

    /**
     * Index 0 is the finished list and index 1 the in-progress list, and this order must match
     * pagerTitleString.
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> vList = new ArrayList<>();
        DownloadedFragment openCourseFragment = new DownloadedFragment();
        DownloadingFragment commentFragment = new DownloadingFragment();
        vList.add(openCourseFragment);
        vList.add(commentFragment);
        return vList;
    }

    /**
     * The tab titles "downloaded" and "downloading" pair by position with the fragments from
     * pagerFragment.
     */
    private List<String> pagerTitleString() {
        List<String> vList = new ArrayList<>();
        vList.add("已下载");
        vList.add("下载中");
        return vList;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_download_course;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        // Free space is queried every time, whatever the download location.
        String freeSize = StorageSizeUtils.queryWithStorageManager(this);
        String usedSize = "";
        // Used space is only measured when the download directory is on external storage.
        // Otherwise usedSize stays empty and the header shows nothing between the two labels.
        if (StorageSizeUtils.isExternalMemoryPath(Constant.DOWNLOAD_DIR)) {

            String sd2 = FileDownloadUtils.getDefaultSaveRootPath();
            LogUtils.e("nan", "initData-->" + sd2);
            try {
                // Used space is the sum of the app's parent download folder and the downloader
                // library's default save root, formatted together by getUnit.
                long externalSize = FileUtils.getFileSizes(new File(Constant.PARENT_PATH));
                long inSize = FileUtils.getFileSizes(new File(sd2));

                LogUtils.e("nan", "initData-222->" + StorageSizeUtils.getUnit(externalSize, 1000) + "---------" + StorageSizeUtils.getUnit(inSize, 1000));
                usedSize = StorageSizeUtils.getUnit(externalSize + inSize, 1000);
            } catch (Exception e) {
                LogUtils.e("nan", "initData-->" + e.toString());
                usedSize = "0 MB";
            }
        }


        binding.tvStorageInfo.setText("已下载" + usedSize + "，" + "剩余" + freeSize + "可用");

        initDownloadFragment();
        viewModel.initToolBar();

    }

    /**
     * 设置下载界面
     */
    public void initDownloadFragment() {
        List<Fragment> mFragmentList = pagerFragment();
        List<String> mTitleList = pagerTitleString();
        CoursePagerAdapter mPagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        binding.viewPager.setAdapter(mPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Keeps the selected tab in step with swipes. Tab taps go to TabSelectedListener, which
        // gets the same fragment list the adapter holds.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, mFragmentList));
    }

}
