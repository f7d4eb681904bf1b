/*
 * Action for the no-op command. Its call() does nothing, so a bound tap has no effect.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingAction;


class NoopCommand implements BindingAction {
    final DemoViewModel viewModel;

    NoopCommand(DemoViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void call() {
        //这里什么都不做
    }
}
