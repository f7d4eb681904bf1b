/*
 * Settings screen that checks for a new app version on start, wires back and logout buttons, and
 * closes itself on a bus signal. initData starts the version check, attaches the two click
 * listeners and subscribes to Integer events on RxBus on the main thread. initViewObservable shows
 * a download popup for each versionInfo value, one that touches outside and back presses cannot
 * close. The bus subscription is registered with SubscriptionManager and removed again in
 * onDestroy.
 */
package com.dalrevo.healing.ui.my.setting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.my.setting.vm.MoreSettingsViewModel;
import com.dalrevo.healing.widget.CustomDownloadAPKPopupView;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.RxBus;
import unnamed.SubscriptionManager;
import unnamed.LogUtils;
import unnamed.SettingsBindingBase;

public class MoreSettingsActivity extends BaseActivity<SettingsBindingBase, MoreSettingsViewModel> {

    //订阅者
    private Disposable mSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more_settings;
    }

    @Override
    public int initVariableId() {
        // Returned to the base activity as the binding variable id under which the ViewModel is
        // set on the layout.
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarDarkFont(true).autoDarkModeEnable(true).fitsSystemWindows(true).statusBarColor(R.color.color_FFFFFF).init();

        // Any update found comes back through versionInfo, which initViewObservable observes.
        viewModel.checkVersion(0);
        initclick();
        mSubscription = RxBus.getDefault().toObservable(Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    LogUtils.e("nan","flag-->" + integer);
                    // Only 9000 closes the screen; other integers on the bus are logged and
                    // ignored.
                    if (integer == 9000){
                        finish();
                    }
                });
        SubscriptionManager.add(mSubscription);

    }

    @Override
    public void initViewObservable() {
        //监听下载的变化
        viewModel.versionInfo.observe(this, entity -> {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new CustomDownloadAPKPopupView(this).setData(entity))
                    .show();
        });
    }

    private void initclick(){
        // Both listeners keep this activity, which is how logout later reaches viewModel.
        binding.backView.setOnClickListener(new CloseClickListener(this));

        binding.logoutView.setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe();
    }

    /**
     * 取消订阅
     */
    public void unsubscribe() {
        // The subscription is handed back to SubscriptionManager rather than disposed here;
        // onDestroy calls this after super.onDestroy.
        SubscriptionManager.remove(mSubscription);
    }

    @Override
    public MoreSettingsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        return new ViewModelProvider(this, factory).get(MoreSettingsViewModel.class);
    }

}
