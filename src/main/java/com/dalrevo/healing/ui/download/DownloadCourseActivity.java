/*
 * Download screen with two tabs, downloaded and downloading, and a title that reports the space
 * used by downloads and the free space on the device. initData asks for storage permissions, fills
 * the title, builds the pager and subscribes on the RxBus to DownloadInfo posts, which recompute
 * the title. onDestroy removes that subscription from SubscriptionManager. When storage permission
 * is granted and the player's download manager reports its encryption file missing, the file is
 * copied out of the app assets.
 */
package com.dalrevo.healing.ui.download;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.Constant;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.ui.download.vm.DownloadCourseViewModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.CoursePagerAdapter;
import unnamed.DownloadCourseBinding;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.StorageSizeUtils;
import unnamed.SubscriptionManager;
import unnamed.ToastUtils2;

/**
 * 课程下载页面：已下载、下载中
 */
public class DownloadCourseActivity extends BaseActivity<DownloadCourseBinding, DownloadCourseViewModel> {

    /**
     * Subscription to DownloadInfo events; created in refreshUI and removed by unsubscribe in
     * onDestroy.
     */
    private Disposable mSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dowoload_course;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this).statusBarDarkFont(true).autoDarkModeEnable(true).
                fitsSystemWindows(true).statusBarColor(R.color.color_FFFFFF).init();
        //存储权限授予
        requestCameraPermissions();

        // Runs right away, without waiting for the permission result, which arrives
        // asynchronously.
        initAvailableMemory();

        initDownloadFragment();

        viewModel.initToolBar();
        refreshUI();
    }

    private void initAvailableMemory() {
        //获取系统存储剩余的空间
        String availableMemory = StorageSizeUtils.queryWithStorageManager(this);
        // Stays empty when the download directory is not on external storage, so the used part of
        // the title then shows no size.
        String format = "";
        if (StorageSizeUtils.isExternalMemoryPath(Constant.DOWNLOAD_DIR)) {
            String rootPath = FileDownloadUtils.getDefaultSaveRootPath();
            LogUtils.e("nan", "initData-->" + rootPath);
            try {
                //已用空间
                File filePath = new File(Constant.PARENT_PATH);
                // Used space is the size of the parent download folder plus the size of the file
                // downloader's default save root. Both are formatted by getUnit with 1000 as the
                // divisor.
                long totalSpace = FileUtils.getFileSizes(filePath);
                File saveDir1 = new File(rootPath);
                long storeSpace = FileUtils.getFileSizes(saveDir1);
                LogUtils.e("nan", "initData-222->" + StorageSizeUtils.getUnit(totalSpace, 1000f) + "---------" + StorageSizeUtils.getUnit(storeSpace, 1000f));
                long total = totalSpace + storeSpace;
                format = StorageSizeUtils.getUnit(total, 1000f);
            } catch (Exception e) {
                LogUtils.e("nan", "initData-->" + e.toString());
                // Any failure while sizing the folders shows "0 MB" instead.
                format = "0 MB";
            }
        }
        // Rebuilt on every call, so each RxBus event replaces the whole title.
        binding.titleView.setText("已下载" + format + "，" + "剩余" + availableMemory + "可用");
    }

    /**
     * 已下载、下载中
     */
    private List<Fragment> pagerFragment() {
        // The order must match pagerTitleString: index 0 is downloaded and index 1 is downloading.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new DownloadedFragment());
        mFragments.add(new DownloadingFragment());
        return mFragments;
    }

    private List<String> pagerTitleString() {
        List<String> mTitles = new ArrayList<>();
        mTitles.add("已下载");
        mTitles.add("下载中");
        return mTitles;
    }

    /**
     * The adapter, the tab layout setup and both listeners all use the same fragment list and
     * title list, in the same order.
     */
    public void initDownloadFragment() {
        List<Fragment> fragmentList = pagerFragment();
        List<String> titles = pagerTitleString();
        CoursePagerAdapter pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        //将ViewPager和TabLayout关联
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        //设置Tab填充
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        //给ViewPager添加页面切换监听器，同步TabLayout
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        //给TabLayout添加Tab的切换监听器（点击Tab时页面切换）
        binding.tabLayout.addOnTabSelectedListener(new FragmentTabListener(this, fragmentList));
    }

    private void refreshUI() {
        //订阅接收消息,这里订阅后要注意解绑,否则会内存泄漏
        mSubscription = RxBus.getDefault().toObservable(DownloadInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadInfo -> {
                    // Any non-null DownloadInfo triggers a recount on the main thread. One example
                    // is the post DownloadedFragment makes after a delete.
                    if (downloadInfo != null) {
                        initAvailableMemory();
                    }
                });
        // Registered with SubscriptionManager; unsubscribe removes it by the same reference.
        SubscriptionManager.add(mSubscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the subscription here stops RxBus posts from reaching this destroyed page.
        unsubscribe();
    }

    @Override
    public void initViewObservable() {
    }

    public void unsubscribe() {
        SubscriptionManager.remove(mSubscription);
    }

    /**
     * 申清存储或者文件的权限
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermissions() {
        // Requests both storage permissions together; the callback receives a single granted flag
        // for the request.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) { // 申请成功
                        // The copy happens only when the download manager reports the encryption
                        // file missing, so later visits skip it.
                        boolean encryptFileExits = AliyunDownloadManager.getInstance(AppApplication.contextApplication).isEncryptFileExits();
                        if (!encryptFileExits) {
                            aliEncrypt();
                        }

                    } else { // 申请失败
                        // A denial only shows a toast; the page stays open.
                        ToastUtils2.showShort("权限被拒绝");
                    }
                });
    }

    /**
     * Uses the player library's Common helper to copy the "encrypt" assets, with "aliyun" as the
     * target name.
     */
    private void aliEncrypt() {
        //拷贝
        Common.getInstance(AppApplication.contextApplication).copyAssetsToSD("encrypt", "aliyun");
    }
}
