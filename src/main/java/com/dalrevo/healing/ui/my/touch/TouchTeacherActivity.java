/*
 * Shows the head teacher's WeChat contact with loading, error and hint pages around
 * binding.container. initData registers the activity, styles the bar and sets the toolbar. It then
 * wraps the container in a LoadService built from the view model's LoadSir, shows loading and
 * requests the teacher; tapping a callback page repeats those two steps. The view model answers
 * through callbackEvent, where null means show the content and a class means show that callback
 * page. openWeixinEvent launches WeChat after the number has been copied.
 */
package com.dalrevo.healing.ui.my.touch;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.my.touch.vm.TouchTeacherViewModel;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.TouchTeacherBinding;
import unnamed.ToastUtils2;

/**
 * 应用描述: 接触点-班主任
 */

public class TouchTeacherActivity extends BaseActivity<TouchTeacherBinding,TouchTeacherViewModel> {
    /**
     * Assigned in initData before any request starts, and read later by the retry listener and by
     * callbackEvent.
     */
    private LoadService loadService;

    private void initImmersionBar(){
        ImmersionBar.with(this).statusBarDarkFont(true).autoDarkModeEnable(true)
                .fitsSystemWindows(true).statusBarColor(R.color.color_white).init();
    }

    @Override
    public void initData() {
        super.initData();
        ActivityManager.getInstance().addActivity(this);
        initImmersionBar();
        viewModel.initToolBar();
        // The retry lambda reads loadService, which this same statement assigns; this works
        // because the lambda only runs on a later tap, after register has returned.
        loadService = viewModel.getLoadSir().register(binding.container, v-> {
            loadService.showCallback(LoadingCallback.class);
            viewModel.getHeadTeacher();
        });
        loadService.showCallback(LoadingCallback.class);
        viewModel.getHeadTeacher();
    }

    @Override
    public void initViewObservable() {
        viewModel.callbackEvent.observe(this, c -> {
            // Null is the view model's signal that data loaded, so the real content is shown.
            if(c == null){
                loadService.showSuccess();
            }else {
                loadService.showCallback(c);
            }
        });

        viewModel.openWeixinEvent.observe(this, b -> {
            // The copy itself happens in the view model's copyCommand before this event fires, and
            // the event only fires once WeChat has been found installed.
            ToastUtils2.showLong("微信号已复制在粘贴板");
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts WeChat in its own task rather than stacking it on this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        });
    }

    @Override
    public TouchTeacherViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory is needed because the view model's constructor also takes a
        // HealingRepository, not just the Application.
        return new ViewModelProvider(this, factory).get(TouchTeacherViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.touch_teacher_activity;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
