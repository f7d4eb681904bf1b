/*
 * Action that asks the view model to open a container screen hosting MultiRecycleViewFragment,
 * identified by the fragment's canonical class name.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingAction;


class OpenContainerCommand implements BindingAction {
    final DemoViewModel viewModel;

    OpenContainerCommand(DemoViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void call() {
        viewModel.startContainerActivity(MultiRecycleViewFragment.class.getCanonicalName());
    }
}
