/*
 * Runs only on normal completion, while ErrorHandler covers failure, so the dialog closes on
 * either outcome.
 */
package com.dalrevo.healing.ui.my.information.vm;

import io.reactivex.functions.Action;

/**
 * Closes the loading dialog once the profile save completes.
 */
class CompleteHandler implements Action {
    final InformationViewModel viewModel;

    CompleteHandler(InformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.dismissDialog();
    }
}
