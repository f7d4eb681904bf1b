/*
 * Backs the customer-service contact screen. Both bound commands fire the same one-shot dial
 * event, and the screen observes that event to open the dialer. The screen calls initToolBar to
 * set up the title and the right icon.
 */
package com.dalrevo.healing.ui.my.touch.vm;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.view.View;

import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

/**
 * 应用描述: 接触点-客服 ViewModel. Keeps the shown tab (0 or 1) and asks the screen to open the
 * dialer.
 */
public class TouchServiceViewModel extends ToolbarViewModel<BaseModel> {
    //拨打客服电话
    public SingleLiveEvent<Boolean> dialEvent = new SingleLiveEvent<>();
    //当前标签的索引
    private int switchType;

    /**
     * SingleLiveEvent hands each true to one observer only once, so a rebind after rotation does
     * not dial again. Both commands use this same path.
     */
    public BindingCommand buttonClickCommand = new BindingCommand(() -> dialEvent.setValue(true));
    public BindingCommand badgeClickCommand = new BindingCommand(() -> dialEvent.setValue(true));

    public TouchServiceViewModel(Application application) {
        super(application);
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }

    /**
     * The right toolbar icon is hidden on this screen.
     */
    public void initToolBar() {
        setTitleText("联系客服");
        setRightIconVisible(View.GONE);
    }
}
