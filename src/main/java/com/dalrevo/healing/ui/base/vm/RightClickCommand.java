/*
 * Binding action forwarding each call to the held ToolbarViewModel's onRightClick, which does
 * nothing unless a subclass overrides it.
 */
package com.dalrevo.healing.ui.base.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;


class RightClickCommand implements BindingAction {

    final ToolbarViewModel viewModel;

    RightClickCommand(ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        this.viewModel.onRightClick();
    }
}
