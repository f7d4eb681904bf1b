/*
 * Action for the crash command. Parsing non-numeric text makes Integer.parseInt throw
 * NumberFormatException, and nothing here catches it.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingAction;


class CrashCommand implements BindingAction {
    final DemoViewModel viewModel;

    CrashCommand(DemoViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void call() {
        Integer.parseInt("demo_user");
    }
}
