/*
 * Holds the commands for closing the screen and for showing or hiding a dialog. The show and hide
 * commands push true or false into dialogVisible, and the view observes that value to switch the
 * dialog.
 */
package com.dalrevo.healing.ui.my.order.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;


public class MyOrderViewModel extends BaseViewModel {


    //显示隐藏状态的监听
    public SingleLiveEvent<Boolean> dialogVisible = new SingleLiveEvent<>();

    public MyOrderViewModel(Application application) {
        super(application);
    }


    //关闭当前界面的代理
    public BindingCommand closeCommand = new BindingCommand(this::finish);

    //显示隐藏的代理
    public BindingCommand showDialogCommand = new BindingCommand(() -> {
        //通知显示
        dialogVisible.setValue(true);
    });
    public BindingCommand hideDialogCommand = new BindingCommand(() -> {
        //通知隐藏
        dialogVisible.setValue(false);
    });
}
