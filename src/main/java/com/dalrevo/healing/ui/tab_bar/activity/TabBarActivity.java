/*
 * Hosts the app's four main tabs as fragments in one container and starts the screen's startup
 * work. initData builds the fragment list, shows the first fragment, sets up the bottom navigation
 * and then asks the view model to fetch pop-up ads, check the version, refresh the token, remove
 * an encrypted app and load a registration id. Fragments are tagged by their list index, so
 * switching tabs hides every tagged fragment and then shows or adds the fragment for the chosen
 * index. Observers open an update pop-up when version info arrives and start a two-second timer
 * when the pop-up flag turns true.
 */
package com.dalrevo.healing.ui.tab_bar.activity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.tab_bar.activity.vm.TabBarViewModel;
import com.dalrevo.healing.ui.tab_bar.index.IndexFragment;
import com.dalrevo.healing.ui.tab_bar.learning.CourseFragment;
import com.dalrevo.healing.ui.tab_bar.my.MyFragment;
import com.dalrevo.healing.ui.tab_bar.questionbank.MyQuestionBankFragment;
import com.dalrevo.healing.widget.CustomDownloadAPKPopupView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

import unnamed.ActivityTabBarBinding;
import unnamed.ToastUtils2;
import unnamed.LogUtils;

public class TabBarActivity extends BaseActivity<ActivityTabBarBinding, TabBarViewModel> {


    private List<Fragment> mFragments;

    /**
     * Hiding and showing run in two separate transactions. For example, the first switch to index
     * 2 finds no fragment tagged "2" and adds mFragments.get(2) under that tag, while later
     * switches find the tag and only show the fragment.
     */
    final void commitAllowingStateLoss(int index) {
        //先隐藏所有fragment
        hideAllFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The tag is the list index as a string, so the order of mFragments must match the order
        // of the tab items in initBottomTab.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.fl_main_container, mFragments.get(index), index + "");
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void getToken() {
        new TokenFetchThread(this).start();
    }


    private void hideAllFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Only fragments already added under tags from 0 to size minus 1 are found and hidden.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null)
                fragmentTransaction.hide(fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }


    private void initBottomTab() {
        PageNavigationView navigationView = binding.bottomTab;
        // The items are added in the same order as mFragments, so a selected tab position maps
        // directly to a fragment index.
        NavigationController controller = navigationView.custom()
                .addItem(newItem(R.mipmap.tab_icon_home_gray, R.mipmap.tab_icon_home_blue, "首页"))
                .addItem(newItem(R.mipmap.tab_icon_course_gray, R.mipmap.tab_icon_course_blue, "上课"))
                .addItem(newItem(R.mipmap.tab_icon_question_bank_gray, R.mipmap.tab_icon_question_bank_blue, "题库"))
                .addItem(newItem(R.mipmap.tab_icon_my_gray, R.mipmap.tab_icon_my_blue, "我的"))
                .build();
        controller.addTabItemSelectedListener(new TabSelectedListener(this));
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // mFragments must exist before initBottomTab and any tab switch, because both index into
        // it; initData therefore calls this method first.
        mFragments = new ArrayList<>();
        mFragments.add(new IndexFragment());
        mFragments.add(new CourseFragment());
        mFragments.add(new MyQuestionBankFragment());
        mFragments.add(new MyFragment());
        // Shows the home fragment, at index 0, when the screen starts.
        commitAllowingStateLoss(0);
    }

    /**
     * 配置选项
     *
     * @param normalResId    默认图标
     * @param selectedResId  选中时的图标
     * @param text           文本内容
     */
    private BaseTabItem newItem(int normalResId, int selectedResId, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(normalResId, selectedResId, text);
        // Sets the label colour used when the tab is not selected; the next line sets the colour
        // for the selected state.
        normalItemView.setTextDefaultColor(getResources().getColor(R.color.color6));
        normalItemView.setTextCheckedColor(getResources().getColor(R.color.color18));
        return normalItemView;
    }

    private void requestCameraPermissions() {
        // Requests external storage read and write permissions. The result is only logged or shown
        // as a toast, and no later step waits for it.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permGranted -> {
                    if (permGranted) {
                        LogUtils.e("nan", "requestCameraPermissions-->读写权限已经打开");
                    } else {
                        ToastUtils2.showShort("权限被拒绝");
                    }
                });
    }

    final void sendRegTokenToServer(String token) {
        // Only logs the token; nothing is sent here.
        LogUtils.e("nan", "sending token to server. token:" + token);
    }

    @Override
    public void initData() {
        // Registers this activity with the app's ActivityManager before any other startup step
        // runs.
        ActivityManager.getInstance().addActivity(this);
        requestCameraPermissions();
        initFragment();
        initBottomTab();
        viewModel.getPopUpAdList();
        viewModel.checkVersion();
        viewModel.refreshToken();
        viewModel.deleteEncryptedApp();
        viewModel.loadRegistrationId();
        // Starts a TokenFetchThread that holds a reference to this activity.
        getToken();
        // Builds a view intent from a custom-scheme URI and only logs its intent-scheme string;
        // the intent is never started.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String uri = "app://com.huawei.pushtest/AdvHtmlActivity?tittle=我是tille";
        intent.setData(Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LogUtils.e("intenturl", "intenturl=" + intent.toUri(Intent.URI_INTENT_SCHEME));
    }

    @Override
    public void initViewObservable() {
        viewModel.versionInfo.observe(this, versionInfoEntity -> {
            // A null value means the installed version is already the latest, so the else branch
            // only logs.
            if (versionInfoEntity != null) {
                XPopup.Builder builder = new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false);
                CustomDownloadAPKPopupView customDownloadAPKPopupView = new CustomDownloadAPKPopupView(this).setData(versionInfoEntity);
                builder.asCustom(customDownloadAPKPopupView).show();
            } else {
                LogUtils.e("nan", "initViewObservable-->最新版本");
            }
        });
        viewModel.popUpVisible.observe(this, visible -> {
            // Only a true value acts. After a two second delay, StartupDelayConsumer receives the
            // tick through AndroidSchedulers.mainThread().
            if (!visible) return;
            //延时2S，启动
            Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new StartupDelayConsumer(this));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is the one used by the download pop-up. When the user returns from the
        // unknown-sources settings with RESULT_OK, the version check runs again and can post
        // versionInfo, which reopens the pop-up.
        if (requestCode == CustomDownloadAPKPopupView.GET_UNKNOWN_APP_SOURCES) {
            //从未知应用安装界面回来
            if (resultCode == RESULT_OK) {
                viewModel.checkVersion();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tab_bar;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public TabBarViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Uses the same application-wide factory as the other screens, with the view model scoped
        // to this activity.
        return new ViewModelProvider(this, factory).get(TabBarViewModel.class);
    }
}
