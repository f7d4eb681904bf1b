/*
 * Subscribe hook for the SMS request. It shows the model's progress dialog as soon as the request
 * is subscribed, before any result arrives.
 */
package com.dalrevo.healing.ui.login.vm;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

class ShowDialogConsumer implements Consumer<Disposable> {

    final SignInModel model;

    ShowDialogConsumer(SignInModel model) {this.model = model;}

    @Override
    public void accept(Disposable disposable) throws Exception {
        model.showDialog();
    }
}
