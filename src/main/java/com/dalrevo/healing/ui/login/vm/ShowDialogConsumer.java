package com.dalrevo.healing.ui.login.vm;

import io.reactivex.disposables.Disposable;

import unnamed.ThrowingConsumer;

/**
 * Runs when the SMS request is subscribed, so the dialog is up before the request is sent.
 */
class ShowDialogConsumer implements ThrowingConsumer<Disposable> {

    final SignInModel model;

    ShowDialogConsumer(SignInModel model) {this.model = model;}

    @Override
    public void accept(Disposable disposable) throws Exception {
        model.showDialog();
    }
}
