package com.dalrevo.healing.ui.login.vm;

import unnamed.ThrowingConsumer;

/**
 * Result of the SMS request is ignored; any success closes the dialog and starts the countdown.
 */
class SendSmsSuccessConsumer implements ThrowingConsumer<Object> {
    final SignInModel model;

    SendSmsSuccessConsumer(SignInModel model) {this.model = model;}

    @Override
    public void accept(Object result) throws Exception {
        model.dismissDialog();
        model.onSendCodeSuccess();
    }
}
