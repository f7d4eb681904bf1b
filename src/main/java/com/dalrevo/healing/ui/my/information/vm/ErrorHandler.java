/*
 * Handles the save's failure by logging it under tag nan with an updateMemberInfo prefix, then
 * closing the dialog.
 */
package com.dalrevo.healing.ui.my.information.vm;

import io.reactivex.functions.Consumer;

import unnamed.LogUtils;

/**
 * Error path of the profile save: the completion action never runs after an error, so the loading
 * dialog is closed here.
 */
class ErrorHandler implements Consumer<Throwable> {
    final InformationViewModel viewModel;

    ErrorHandler(InformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        // Concatenation logs only the throwable's toString, not its stack trace.
        LogUtils.e("nan", "updateMemberInfo-->" + throwable);
        viewModel.dismissDialog();
    }
}
