/*
 * Sets up the sign-in screen, whose view model comes from the app factory; the agreed flag decides
 * whether submitButton is enabled and which color its text uses.
 */
package com.dalrevo.healing.ui.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.databinding.ActivitySignInBinding;
import com.dalrevo.healing.ui.login.vm.SignInModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.LogUtils;

public class SignInActivity extends BaseActivity<ActivitySignInBinding, SignInModel> {


    @Override
    public void initData() {
        // Adds nothing beyond the base initData.
        super.initData();

    }

    @Override
    public void initViewObservable() {
        // Each change is logged, then the current value of agreed decides the button state; a null
        // value throws on unboxing.
        viewModel.uc.agreed.observe(this, aBoolean -> {
            LogUtils.e("nan", "onChanged-->" + aBoolean);
            if (viewModel.uc.agreed.getValue()) {
                binding.submitButton.setEnabled(true);
                // Agreeing enables submit and colors its text with color_3475BB.
                binding.submitButton.setTextColor(getResources().getColor(R.color.color_3475BB));
            } else {
                // Without agreement the button is disabled and falls back to colorNormal text.
                binding.submitButton.setEnabled(false);
                binding.submitButton.setTextColor(getResources().getColor(R.color.colorNormal));
            }
        });

        // Changes to sendingCode are only logged here.
        viewModel.uc.sendingCode.observe(this, aBoolean -> {
            LogUtils.e("nan", "initViewObservable-->" + aBoolean);

            if (viewModel.uc.sendingCode.getValue()) {
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sign_in_activity;
    }

    @Override
    public SignInModel initViewModel() {
        //使用自定义的ViewModelFactory来创建SignInModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SignInModel.class);
    }
}
