/*
 * Success handler for the SMS request. It ignores the result, hides the dialog and starts the
 * resend countdown.
 */
package com.dalrevo.healing.ui.login.vm;

import io.reactivex.functions.Consumer;

class SendSmsSuccessConsumer implements Consumer<Object> {
    final SignInModel model;

    SendSmsSuccessConsumer(SignInModel model) {this.model = model;}

    @Override
    public void accept(Object result) throws Exception {
        model.dismissDialog();
        model.onSendCodeSuccess();
    }
}
