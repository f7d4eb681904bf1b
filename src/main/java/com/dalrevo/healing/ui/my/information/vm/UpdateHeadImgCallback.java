/*
 * Turns the avatar binding command into a headImgClickEvent value of true, which the observing
 * view reacts to.
 */
package com.dalrevo.healing.ui.my.information.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;


class UpdateHeadImgCallback implements BindingAction {
    final EditInformationViewModel viewModel;

    UpdateHeadImgCallback(EditInformationViewModel environmentViewModel) {
        this.viewModel = environmentViewModel;
    }

    @Override
    public void call() {
        viewModel.headImgClickEvent.setValue(true);
    }
}
