/*
 * Header row of a multi-type list. It has no data of its own; its only behaviour is itemClick,
 * which writes a log line.
 */
package com.dalrevo.healing.ui.main;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;

public class MultiRecycleHeadViewModel extends MultiItemViewModel {

    /**
     * The click only logs and does not notify the parent view model.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("nan", "call-->我是头布局");
        }
    });

    public MultiRecycleHeadViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
