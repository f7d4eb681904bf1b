/*
 * Re-evaluated after each edit of the phone input: the send-code button is enabled while the input
 * is non-empty and disabled once it is emptied.
 */
package com.dalrevo.healing.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Attached to phoneInput, which holds the phone number. Sending a code (sendCodeButton) needs a phone
 * number. RetrievePwdButtonObserver removes it while the send-code countdown runs.
 */
class RetrievePwdPhoneWatcher implements TextWatcher {
    final RetrievePwdActivity activity;

    RetrievePwdPhoneWatcher(RetrievePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any non-empty text counts; the number's format is not checked here.
        activity.binding.sendCodeButton.setEnabled(editable.length() > 0);
    }
}
