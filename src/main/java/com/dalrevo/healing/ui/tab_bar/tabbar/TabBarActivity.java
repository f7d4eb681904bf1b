/*
 * Hosts the four main tabs: it creates the tab fragments, shows one at a time in fl_container and
 * switches them when TabSelectedListener reports a bottom-tab selection. initData first registers
 * the activity, asks for storage permissions, builds the fragments with tab 0 shown, then the
 * bottom bar and the RxBus subscription. It then asks TabBarViewModel for the popup ad list,
 * version check, token refresh and registration id. initViewObservable turns versionInfo into an
 * update popup and showAdvertising into a delayed ad popup run by TimerPopupObserver. onDestroy
 * removes the RxBus subscription from SubscriptionManager.
 */
package com.dalrevo.healing.ui.tab_bar.tabbar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.app.Constant;
import com.dalrevo.healing.entity.TaskInfoEntity;
import com.dalrevo.healing.ui.tab_bar.index.IndexFragment;
import com.dalrevo.healing.ui.tab_bar.learning.CourseFragment;
import com.dalrevo.healing.ui.tab_bar.my.MyFragment;
import com.dalrevo.healing.ui.tab_bar.questionbank.MyQuestionBankFragment;
import com.dalrevo.healing.ui.tab_bar.tabbar.vm.TabBarViewModel;
import com.dalrevo.healing.widget.CustomDownloadAPKPopupView;
import com.dalrevo.healing.widget.OnlyIconItemView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import unnamed.ActivityTabBarBinding;
import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.SubscriptionManager;
import unnamed.ToastUtils2;

public class TabBarActivity extends BaseActivity<ActivityTabBarBinding, TabBarViewModel> {

    /**
     * RxBus subscription for TaskInfoEntity events, kept so unsubscribe can hand the same
     * Disposable to SubscriptionManager.remove.
     */
    private Disposable mSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tab_bar;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base activity binds the view model.
        return 3;
    }

    /**
     * Tab fragments in bottom-bar order. Each fragment's index in this list is also its tag in the
     * fragment manager, which is how it is found after it has been added.
     */
    private List<Fragment> mFragments;

    private void hideAllFragment() {
        // Hides every fragment already added under tags "0" up to size-1; tags never added are
        // skipped. This transaction is committed before the caller's show or add transaction.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + i);
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    void commitAllowingStateLoss(int index) {
        // Shows the tab at index: all tabs are hidden, then the existing fragment is shown by tag,
        // or the list's instance is added the first time. So each fragment is added once and later
        // only toggled. index must be a valid position in mFragments. Committing while allowing
        // state loss avoids an exception when a switch happens after state is saved.
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + index);
        if (fragment != null) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fl_container, mFragments.get(index), "" + index);
        }
        ft.commitAllowingStateLoss();
    }

    private void initFragment() {
        // mFragments must exist before any tab switch; initData calls this before initBottomTab.
        mFragments = new ArrayList<>();
        mFragments.add(new IndexFragment());
        mFragments.add(new CourseFragment());
        mFragments.add(new MyQuestionBankFragment());
        mFragments.add(new MyFragment());
        commitAllowingStateLoss(0);
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable) {
        // Wraps the normal and selected icons in an icon-only tab item.
        OnlyIconItemView normalItemView = new OnlyIconItemView(this);
        normalItemView.initialize(drawable, checkedDrawable);
        return normalItemView;
    }

    private void initBottomTab() {
        BaseTabItem item1 = newItem(R.mipmap.ic_tab_index_nor, R.mipmap.ic_tab_index_sel);
        BaseTabItem item2 = newItem(R.mipmap.ic_tab_course_nor, R.mipmap.ic_tab_course_sel);
        BaseTabItem item3 = newItem(R.mipmap.ic_tab_book_nor, R.mipmap.ic_tab_book_sel);
        BaseTabItem item4 = newItem(R.mipmap.ic_tab_my_nor, R.mipmap.ic_tab_my_sel);
        // Item order matches mFragments, so the index TabSelectedListener receives is the fragment
        // index.
        binding.bottomTabLayout.custom()
                .addItem(item1)
                .addItem(item2)
                .addItem(item3)
                .addItem(item4)
                .build()
                .addTabItemSelectedListener(new TabSelectedListener(this));
    }

    private void initSubScription() {
        // Events are observed on the main thread. Registering the Disposable with
        // SubscriptionManager pairs with the remove call in unsubscribe.
        mSubscription = RxBus.getDefault().toObservable(TaskInfoEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskInfo -> {
                    // Only events of type 10092 act and all others are ignored; moveTaskToFront
                    // uses the task id carried by the event, with flags 0.
                    if (taskInfo.getType() == 10092) {
                        // 启动首页到最前方.
                        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                        am.moveTaskToFront(taskInfo.getTaskId(), 0);
                    }
                });
        SubscriptionManager.add(mSubscription);
    }

    @Override
    public void initData() {
        // The fully qualified name is needed because android.app.ActivityManager is imported for
        // moveTaskToFront.
        com.dalrevo.healing.app.ActivityManager.getInstance().addActivity(this);
        requestCameraPermissions();
        initFragment();
        initBottomTab();
        initSubScription();
        viewModel.getPopUpAdList();
        viewModel.checkVersion();
        viewModel.refreshToken();
        viewModel.loadRegistrationId();
    }

    @Override
    public void initViewObservable() {
        // A non-null version info opens an update popup that neither an outside touch nor back can
        // dismiss; null only logs that the app is current.
        viewModel.versionInfo.observe(this, appVersionInfoEntity -> {
            if (appVersionInfoEntity != null) {
                CustomDownloadAPKPopupView popupView = new CustomDownloadAPKPopupView(this)
                        .setData(appVersionInfoEntity);
                XPopup.Builder builder = new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false);
                builder.asCustom(popupView).show();
            } else {
                LogUtils.e("devlog", "initViewObservable-->最新版本");
            }
        });
        viewModel.showAdvertising.observe(this, isShow -> {
            // Only true triggers the ad. A 2 second timer runs on the io scheduler, and
            // TimerPopupObserver shows the popup on the main thread when the timer completes.
            if (!isShow) return;
            Observable.timer(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TimerPopupObserver(this));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the popup's GET_UNKNOWN_APP_SOURCES request with RESULT_OK leads to a new version
        // check; every other result is ignored.
        if (requestCode == CustomDownloadAPKPopupView.GET_UNKNOWN_APP_SOURCES) {
            if (resultCode == RESULT_OK) {
                // 再次获取检查版本信息
                viewModel.checkVersion();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unsubscribe();
    }

    public void unsubscribe() {
        // Removes the RxBus subscription registered in initSubScription; called from onDestroy.
        SubscriptionManager.remove(mSubscription);
    }

    @Override
    public TabBarViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The shared factory builds TabBarViewModel with its dependencies; ViewModelProvider keeps
        // the same instance for this activity across configuration changes.
        return new ViewModelProvider(this, factory).get(TabBarViewModel.class);
    }

    /**
     * 请求存储读写权限
     */
    private void requestCameraPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both storage permissions are requested together, and the emitted boolean is true only if
        // both are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        LogUtils.e("devlog", "requestCameraPermissions-->读写权限已经打开");
                        // 读写权限已经打开，执行相应操作
                        // 加密文件是否存在?存在则删除
                        if (AliyunDownloadManager.getInstance(AppApplication.contextApplication)
                                .isEncryptFileExits()) {
                            FileUtils.deleteFile(Constant.ENCRYPT_FILE_PATH);
                        }
                    } else {
                        // On denial only a short toast is shown, and setup in initData has already
                        // gone on without waiting.
                        ToastUtils2.showShort("权限被拒绝");
                    }
                });

    }
}
