/*
 * RxJava completion callback for the shipping address save; it keeps the view model so it can
 * close that model's loading dialog.
 */
package com.dalrevo.healing.ui.my.shipping.vm;

import io.reactivex.functions.Action;

/**
 * Closes the loading dialog once the address save completes.
 */
class CompleteAction implements Action {
    final ShippingAddressViewModel viewModel;

    CompleteAction(ShippingAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.dismissDialog();
    }
}
