/*
 * Completion handler for the registration request. It hides the progress dialog once the stream
 * finishes normally, then writes a log line.
 */
package com.dalrevo.healing.ui.login.vm;

import unnamed.LogUtils;
import io.reactivex.functions.Action;

class SignInCompleteAction implements Action{
    final SignInModel model;
    SignInCompleteAction(SignInModel model) { this.model = model; }

    @Override
    public void run() throws Exception {
        model.dismissDialog();
        LogUtils.e("tag", "到这了 new Action()");
    }
}
