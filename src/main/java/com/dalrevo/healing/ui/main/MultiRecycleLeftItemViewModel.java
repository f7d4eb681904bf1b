/*
 * Left-aligned row of the multi-type list in MultiRecycleViewModel. It shows one string through
 * the observable text field, and its click logs where the row sits in the parent's items.
 */
package com.dalrevo.healing.ui.main;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;

public class MultiRecycleLeftItemViewModel extends MultiItemViewModel<MultiRecycleViewModel> {

    public ObservableField<String> text = new ObservableField<>("");
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The position comes from looking this instance up in the parent's items at click
            // time, so it reflects any inserts made since construction.
            KLog.e("nan", "position：" + viewModel.items.indexOf(MultiRecycleLeftItemViewModel.this));
        }
    });

    public MultiRecycleLeftItemViewModel(@NonNull MultiRecycleViewModel viewModel, String content) {
        super(viewModel);
        // text starts as an empty string and is set once here; as an ObservableField, it updates
        // bound views when set.
        this.text.set(content);
    }
}
