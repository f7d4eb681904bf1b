/*
 * Item view model for a right-hand row, built like LeftItemViewModel: text is the bound label and
 * clickCommand logs the row's position. MultiRecycleViewModel tags it right so ItemBinder picks
 * the right-row layout.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;


public class RightItemViewModel extends MultiItemViewModel<MultiRecycleViewModel> {
    public ObservableField<String> text = new ObservableField<>("");
    public BindingCommand clickCommand = new BindingCommand(new RightItemPositionCommand(this));

    public RightItemViewModel(MultiRecycleViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }

}
