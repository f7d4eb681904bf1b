package com.dalrevo.healing.ui.main;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.ObservableValue;

/**
 * Demo screen model. requestCameraEvent and downloadUrl are observed by DemoActivity, which does
 * the work the view model cannot.
 */
public class DemoViewModel extends BaseViewModel {
    public ObservableValue<Boolean> requestCameraEvent = new ObservableValue<>();
    public ObservableValue<String> downloadUrl = new ObservableValue<>();

    public DemoViewModel(Application application) {
        super(application );
    }

    /**
     * 定义一个没有任何操作的命令
     */
    public BindingCommand noopCommand = new BindingCommand(new NoopCommand(this));
    /**
     * 启动窗口
     */
    public BindingCommand openContainerCommand = new BindingCommand(new OpenContainerCommand(this));

    /**
     * 请求拍照权限
     */
    public BindingCommand requestCameraCommand = new BindingCommand(new RequestCameraCommand(this));

    /**
     * 模拟应用崩溃
     */
    public BindingCommand crashCommand = new BindingCommand(new CrashCommand(this));
    /**
     * 模拟下载文件
     */
    public BindingCommand downloadCommand = new BindingCommand(new DownloadApkCommand(this));

}
