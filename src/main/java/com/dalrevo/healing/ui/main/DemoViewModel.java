/*
 * View model for a demo screen whose BindingCommands each delegate to a small action class in this
 * package. Two commands reach the view only through events: requestCameraEvent fires to ask for
 * camera permission, and downloadUrl carries the address to fetch. CameraPermissionObserver and
 * DownloadUrlObserver turn those events into DemoActivity calls.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;


public class DemoViewModel extends BaseViewModel {
    public SingleLiveEvent<Boolean> requestCameraEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> downloadUrl = new SingleLiveEvent<>();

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
