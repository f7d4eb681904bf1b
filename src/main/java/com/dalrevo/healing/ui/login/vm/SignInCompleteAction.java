package com.dalrevo.healing.ui.login.vm;

import unnamed.LogUtils;
import unnamed.ThrowingRunnable;

/**
 * Closes the loading dialog once the sign-up request completes without error.
 */
class SignInCompleteAction implements ThrowingRunnable{
    final SignInModel model;
    SignInCompleteAction(SignInModel model) { this.model = model; }

    @Override
    public void run() throws Exception {
        model.dismissDialog();
        LogUtils.e("tag", "到这了 new Action()");
    }
}
