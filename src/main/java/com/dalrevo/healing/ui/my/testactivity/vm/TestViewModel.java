/*
 * Gives a test screen four click commands: two open A1Activity, one opens LoginActivity, and one
 * sets switchEvent to true so an observing view can react.
 */
package com.dalrevo.healing.ui.my.testactivity.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;

import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.my.testactivity.A1Activity;

import me.goldze.mvvmhabit.base.BaseViewModel;


public class TestViewModel extends BaseViewModel {

    public SingleLiveEvent<Boolean> switchEvent = new SingleLiveEvent<>();

    public TestViewModel(Application application) {
        super(application);
    }

    public BindingCommand loginCommand = new BindingCommand<>(() -> {
        startActivity(LoginActivity.class);
    });

    public BindingCommand switchCommand = new BindingCommand<>(() -> {
        switchEvent.setValue(true);
    });

    public BindingCommand a1Command = new BindingCommand<>(()-> {
        startActivity(A1Activity.class);
    });

    /**
     * Does the same thing as a1Command, so either bound view opens A1Activity.
     */
    public BindingCommand a1SecondCommand = new BindingCommand<>(()-> {
        startActivity(A1Activity.class);
    });
}
