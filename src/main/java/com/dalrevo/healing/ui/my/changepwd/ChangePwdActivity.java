/*
 * Screen for changing the password: it inflates activity_change_pwd, gets a ChangePwdViewModel
 * from the app factory and sets up the toolbar. It then watches the view model's button state to
 * enable or disable the get-code button and switch its text color, which is how the SMS countdown
 * shows on screen.
 */
package com.dalrevo.healing.ui.my.changepwd;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.my.changepwd.vm.ChangePwdViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import com.dalrevo.healing.databinding.ActivityChangePwdBinding;
import unnamed.LogUtils;

public class ChangePwdActivity extends BaseActivity<ActivityChangePwdBinding, ChangePwdViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_pwd;
    }

    @Override
    public int initVariableId() {
        // Id the base class uses to put the view model on the binding; it must match the layout's
        // variable.
        return 3;
    }

    @Override
    public void initData() {
        //初始化Toolbar
        viewModel.initToolbar();
    }

    @Override
    public void initViewObservable() {
        //观察按钮的可用状态，从而设置按钮是否可点击及文字颜色
        viewModel.buttonState.state.observe(this, aBoolean -> {
            LogUtils.e("nan", "onChanged-->" + aBoolean);
            if (viewModel.buttonState.state.getValue()) {
                binding.btnGetCode.setEnabled(true);
                binding.btnGetCode.setTextColor(getResources().getColor(R.color.color_A95931));
            } else {
                binding.btnGetCode.setEnabled(false);
                binding.btnGetCode.setTextColor(getResources().getColor(R.color.color_DCAB60));
            }
        });
    }

    @Override
    public ChangePwdViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ChangePwdViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so the view model and its running countdown survive for the
        // activity's lifetime.
        return new ViewModelProvider(this, factory).get(ChangePwdViewModel.class);
    }
}
