/*
 * Runs the password reset screen. initParam copies the retrieval type and phone number from the
 * launching intent into fields, and initData hands them to the view model, wires the phone and
 * password watchers and opens the keyboard on the phone input. Observers on the view model then
 * toggle password visibility and the send-code button, which also attaches or detaches the shared
 * phone watcher. The screen registers itself with ActivityManager like the login screen.
 */
package com.dalrevo.healing.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.LogUtils;
import unnamed.RetrievePwdBindingBase;

/**
 * 重置密码
 */
public class RetrievePwdActivity extends BaseActivity<RetrievePwdBindingBase, RetrievePwdViewModel> {
    /**
     * Stays 0, and inputPhone stays empty, when the intent carries no extras.
     */
    private int intentType = 0;
    private String inputPhone = "";
    /**
     * Kept in a field so RetrievePwdButtonObserver can add and remove this same instance.
     */
    TextWatcher etCodePhoneTextWatcher = new RetrievePwdPhoneWatcher(RetrievePwdActivity.this);


    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        // Logs the retrieval type under the "nan" tag.
        LogUtils.e("nan", "initData-->" + intentType);

        // viewModel 初始化，主要是从上一个页面拿到所需的数据
        viewModel.initData(intentType, inputPhone);
        binding.phoneInput.addTextChangedListener(etCodePhoneTextWatcher);

        binding.passwordInput.addTextChangedListener(new RetrievePwdInputWatcher(RetrievePwdActivity.this));

        //默认弹出键盘
        showSoftInputFromWindow(this, binding.phoneInput);

    }

    @Override
    public void initParam() {
        // 从上一个页面接收取回密码的方式和手机号码
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intentType = bundle.getInt("intentType", 0);
            // Bundle.getString returns null when the key is missing, so inputPhone can be null
            // here despite its empty default.
            inputPhone = bundle.getString("inputPhone");
        }
    }

    @Override
    public void initViewObservable() {
        // 观察者模式，对密码是否可见进行管理
        viewModel.uc.passwordVisible.observe(this, new RetrievePwdPasswordVisibilityObserver(RetrievePwdActivity.this));
        // 观察者模式，对按钮是否可点进行管理
        viewModel.uc.codeEnabled.observe(this, new RetrievePwdButtonObserver(RetrievePwdActivity.this));
    }

    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus goes to the phone input first, so the keyboard opened by the mode below types into
        // it.
        editText.requestFocus();
        // 设置软键盘的模式：窗口获得焦点时总是显示软键盘
        activity
                .getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.retrieve_pwd_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RetrievePwdViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Built by the app's factory and kept per activity by ViewModelProvider.
        return new ViewModelProvider(this, factory).get(RetrievePwdViewModel.class);
    }
}
