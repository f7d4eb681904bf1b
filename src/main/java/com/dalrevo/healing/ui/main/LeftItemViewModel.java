/*
 * Item view model for a left-hand row. text holds the label shown, and clickCommand logs the row's
 * position through LeftItemPositionCommand. The constructor sets text after the field initializers
 * have run.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;


public class LeftItemViewModel extends MultiItemViewModel<MultiRecycleViewModel> {
    public ObservableField<String> text = new ObservableField<>("");
    public BindingCommand clickCommand = new BindingCommand(new LeftItemPositionCommand(this));
    public LeftItemViewModel(MultiRecycleViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }


}
