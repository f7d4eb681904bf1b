/*
 * RxJava error callback for the same address-save subscription as CompleteAction. It logs the
 * throwable and then closes the view model's loading dialog.
 */
package com.dalrevo.healing.ui.my.shipping.vm;

import io.reactivex.functions.Consumer;

import unnamed.LogUtils;

/**
 * Error path of the address save: the completion action never runs after an error, so the loading
 * dialog is closed here.
 */
class ErrorConsumer implements Consumer<Throwable> {
    final ShippingAddressViewModel viewModel;

    ErrorConsumer(ShippingAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        // The throwable is joined to the text through its toString, so the log line shows its
        // class and message.
        LogUtils.e("nan", "updateMemberInfo-->" + throwable);
        viewModel.dismissDialog();
    }
}
