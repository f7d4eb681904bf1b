/*
 * Binding action forwarding each call to the held ToolbarViewModel's finishPage, which by default
 * closes the page through finish().
 */
package com.dalrevo.healing.ui.base.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;


class FinishPageCommand implements BindingAction {
    final ToolbarViewModel viewModel;

    FinishPageCommand(ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void call() {
        this.viewModel.finishPage();
    }
}
