/*
 * Drives the login screen, which switches between a phone-and-code form (child 0, login type 0)
 * and an account-and-password form (child 1, login type 1) inside a view switcher. Text watchers
 * on the inputs and the two tab click handlers each recompute whether loginButton is enabled.
 * LiveData observers from the view model swap the password eye icon, the send-code button state
 * and the agreement checkbox drawable. The observer and watcher classes reach back into this
 * activity's binding and fields, so initData and initViewObservable must run after the binding and
 * view model exist. Both the back press and the back key-up finish every activity that
 * ActivityManager holds.
 */
package com.dalrevo.healing.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.login.vm.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.LoginBindingBase;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginBindingBase, LoginViewModel> {
    /**
     * Kept in a field so LoginButtonObserver can add and remove this exact instance on phoneInput
     * as sendCodeEnabled changes.
     */
    TextWatcher etCodePhoneTextWatcher = new LoginCodePhoneWatcher(this);

    @Override
    public void initData() {




        // Registers this screen with ActivityManager so the back handlers below can close it
        // together with the others.
        ActivityManager.getInstance().addActivity(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        // 设置视图切换动画
        initViewSwitcher();

        // 设置默认选中手机登录
        binding.phoneTab.setSelected(true);

        binding.phoneInput.addTextChangedListener(etCodePhoneTextWatcher);

        // LoginPhoneWatcher goes on the code input, where it enables loginButton only when
        // phoneInput and the code are both non-empty.
        binding.codeInput.addTextChangedListener(new LoginPhoneWatcher(LoginActivity.this));

        // Enables loginButton when account and password are both non-empty, and shows
        // passwordToggle only while a password is typed.
        binding.passwordInput.addTextChangedListener(new LoginPasswordWatcher(LoginActivity.this));

        // The account input recomputes the password tab rule: account and password both non-empty.
        binding.accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skip while the phone tab is shown, so typing here never overrides the phone
                // form's button state.
                if (!binding.passwordTab.isSelected()) {
                    return;
                }
                binding.loginButton.setEnabled(!TextUtils.isEmpty(s)
                        && !TextUtils.isEmpty(binding.passwordInput.getText()));
            }
        });
    }

    @Override
    public void initViewObservable() {

        // 使用场景，ViewModel需要通知LoginActivity做一些改变UI的操作，这里使用观察者模式。
        // 观察登陆密码的可见与不可见
        viewModel.uc.passwordVisible.observe(this, new LoginPasswordVisibilityObserver(LoginActivity.this));
        // 观察发送验证码的按钮是否可点击
        viewModel.uc.sendCodeEnabled.observe(this, new LoginButtonObserver(LoginActivity.this));
        // 观察 用户协议是否选中和未选中
        viewModel.uc.agreementChecked.observe(this, new LoginAgreementObserver(LoginActivity.this));

    }


    /**
     * 返回按钮 退出APP
     */
    @Override
    public void onBackPressed() {
        // Closes every registered activity before the default back handling finishes this one.
        ActivityManager.getInstance().finishAllActivity();
        super.onBackPressed();
    }

    /**
     * 返回按钮 退出APP
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //判断 返回键 键值
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_UP == event.getAction()) {
            ActivityManager.getInstance().finishAllActivity();
            // Returning true marks the back key-up as handled, so super.onKeyUp is not reached;
            // other keys fall through to it.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * 设置视图切换动画
     */
    private void initViewSwitcher() {
        Animation goInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_in);
        Animation goOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_out);
        // Each setDisplayedChild call below plays these in and out animations.
        binding.viewSwitcher.setInAnimation(goInAnim);
        binding.viewSwitcher.setOutAnimation(goOutAnim);

        // 手机号登陆
        binding.phoneTab.setOnClickListener(view -> {
            // 设置当前显示的子视图
            binding.viewSwitcher.setDisplayedChild(0);
            // 设置登陆类型
            viewModel.setLoginType(0);
            // 切换Tab
            binding.phoneTab.setSelected(true);
            binding.passwordTab.setSelected(false);
            /**
             * 手机号登陆和登陆密码登陆的登陆按钮不同，所以进行Tab切换时需要判定登陆按钮是否可点击。
             */
            String phoneString = binding.phoneInput.getText().toString();
            String codeString = binding.codeInput.getText().toString();
            // For example, phone "123" with an empty code leaves the button disabled, and filling
            // both enables it.
            if (TextUtils.isEmpty(phoneString) || TextUtils.isEmpty(codeString)) {
                binding.loginButton.setEnabled(false);
            } else {
                binding.loginButton.setEnabled(true);
            }
        });
        // 密码登陆
        binding.passwordTab.setOnClickListener(view -> {
            binding.viewSwitcher.setDisplayedChild(1);
            viewModel.setLoginType(1);
            binding.passwordTab.setSelected(true);
            binding.phoneTab.setSelected(false);
            // Applies the same rule to the password form; the enabled state left by the phone form
            // is cleared first.
            binding.loginButton.setEnabled(false);
            String accountString = binding.accountInput.getText().toString();
            String pwdString = binding.passwordInput.getText().toString();
            if (TextUtils.isEmpty(accountString) || TextUtils.isEmpty(pwdString)) {
                binding.loginButton.setEnabled(false);
            } else {
                binding.loginButton.setEnabled(true);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建LoginViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The custom factory builds the view model, and the provider returns the same instance for
        // this activity across configuration changes.
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }
}
