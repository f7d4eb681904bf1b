/*
 * Completion handler for the phone lookup in SignInModel. It hides the progress dialog that the
 * lookup's subscription opened, then writes a log line.
 */
package com.dalrevo.healing.ui.login.vm;

import unnamed.LogUtils;
import io.reactivex.functions.Action;

class SelectCompleteAction implements Action{
    final SignInModel model;
    SelectCompleteAction(SignInModel model) { this.model = model; }

    @Override
    public void run() throws Exception {
        model.dismissDialog();
        LogUtils.e("tag", "到这了 new Action()");
    }
}
