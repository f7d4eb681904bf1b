/*
 * Binding action forwarding each call to the held ToolbarViewModel's onExtraClick, which does
 * nothing unless a subclass overrides it.
 */
package com.dalrevo.healing.ui.base.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;


class ExtraClickCommand implements BindingAction {

    final ToolbarViewModel viewModel;

    ExtraClickCommand(ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        this.viewModel.onExtraClick();
    }
}
