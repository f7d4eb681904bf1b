/*
 * Item view model for the header row of the multi-type list. Its headCommand runs HeadItemCommand,
 * and the code that creates it sets its type tag.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;


public class HeadItemViewModel extends MultiItemViewModel {
    public BindingCommand headCommand = new BindingCommand(new HeadItemCommand(this));

    public HeadItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

}
