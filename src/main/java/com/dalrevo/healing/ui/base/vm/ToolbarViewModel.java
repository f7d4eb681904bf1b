/*
 * Base view model exposing toolbar state as observable fields for a layout to bind: title, right
 * text and its colour, and visibilities for the right text, right icon and back button. Its three
 * BindingCommands route clicks through small command classes back into finishPage, onRightClick
 * and onExtraClick, which subclasses override. The setters let subclasses change what the toolbar
 * shows at any time.
 */
package com.dalrevo.healing.ui.base.vm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.BaseModel;


public class ToolbarViewModel<M extends BaseModel>  extends BaseViewModel<M> {

    public ObservableField<String> titleText = new ObservableField<>("");

    public ObservableField<String> rightText = new ObservableField<>("更多");

    public ObservableField<Integer> rightTextColor = new ObservableField<>();

    /**
     * Right text and right icon start hidden and the back button starts visible, so a subclass
     * must call the setters to show them.
     */
    public ObservableInt rightTextVisible = new ObservableInt(View.GONE);

    public ObservableInt rightIconVisible = new ObservableInt(View.GONE);

    public ObservableInt ivBackVisible = new ObservableInt(View.VISIBLE);

    public final BindingCommand finishCommand = new BindingCommand(new FinishPageCommand(this));

    public BindingCommand rightClickCommand = new BindingCommand(new RightClickCommand(this));

    public BindingCommand extraClickCommand = new BindingCommand(new ExtraClickCommand(this));

    // 辅助viewModel
    public ToolbarViewModel self;

    public ToolbarViewModel(Application application) {
        // Passes a null model to the two-argument constructor.
        this(application, null);
    }

    public ToolbarViewModel(Application application, M model) {
        super(application, model);
        // self is this same instance, typed as the raw ToolbarViewModel.
        self = this;
    }

    protected void finishPage() {
        finish();
    }

    protected void onRightClick() {
    }

    protected void onExtraClick() {

    }

    public void setIvBackVisibleObservable(int visibility){
        ivBackVisible.set(visibility);
    }

    public void setRightIconVisible(int rightIconVisible) {
        this.rightIconVisible.set(rightIconVisible);
    }

    public void setRightText(String text){
        rightText.set(text);
    }

    public void setRightTextColor(int color){
        rightTextColor.set(color);
    }

    public void setRightTextVisible(int visible){
        rightTextVisible.set(visible);
    }

    public void setTitleText(String titleText){
        this.titleText.set(titleText);
    }
}
