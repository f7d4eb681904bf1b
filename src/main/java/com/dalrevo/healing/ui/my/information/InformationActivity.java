/*
 * Profile editing screen: it inflates activity_information, obtains an InformationViewModel from
 * the app's view model factory, and has that view model set the toolbar; the form's loading and
 * saving live in the view model.
 */
package com.dalrevo.healing.ui.my.information;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.my.information.vm.InformationViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import com.dalrevo.healing.databinding.ActivityInformationBinding;

public class InformationActivity extends BaseActivity<ActivityInformationBinding, InformationViewModel> {

    /**
     * [描述]: 加载布局
     **/
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_information;
    }


    @Override
    public int initVariableId() {
        // Id the base class uses to set the view model on the binding; it must match the layout's
        // variable.
        return 3;
    }

    @Override
    public void initData() {
        viewModel.initToolbar();

    }

    @Override
    public InformationViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建InformationViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so the form values stay in the same view model for the
        // activity's lifetime.
        return new ViewModelProvider(this, factory).get(InformationViewModel.class);
    }
}
