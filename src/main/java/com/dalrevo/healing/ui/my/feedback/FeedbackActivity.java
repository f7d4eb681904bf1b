/*
 * Hosts the feedback form screen. initData registers the activity with ActivityManager, styles the
 * status bar and sets the toolbar through the view model. It then attaches FeedbackTextWatcher so
 * the submit button follows whether the input holds text, and the view model comes from the
 * app-wide factory.
 */
package com.dalrevo.healing.ui.my.feedback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.my.feedback.vm.FeedbackViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.FeedbackBindingBase;

public class FeedbackActivity extends BaseActivity<FeedbackBindingBase, FeedbackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_FFFFFF)
                .init();
        viewModel.initToolBar();
        // Passing the activity lets the watcher reach binding.submitButton on each edit.
        binding.feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @Override
    public FeedbackViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The provider is scoped to this activity, so the same FeedbackViewModel instance survives
        // configuration changes.
        return new ViewModelProvider(this, factory).get(FeedbackViewModel.class);
    }
}
