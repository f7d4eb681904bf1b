/*
 * Keeps the code login's buttons in step with the phone input after every edit. Send-code follows
 * whether a phone number is entered; while the code tab is selected, login also requires a
 * non-empty code.
 */
package com.dalrevo.healing.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Attached to the phone input of the code login. Sending a code needs a phone number; login also
 * needs the code. LoginButtonObserver removes it while the send-code countdown runs.
 */
class LoginCodePhoneWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginCodePhoneWatcher(LoginActivity activity) {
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
        // Updated first, whichever tab is selected.
        activity.binding.sendCodeButton.setEnabled(editable.length() > 0);
        // The account input of the password tab follows the same phone, so its typing lands here
        // too; the login button follows this rule only while the code tab shows.
        if (!activity.binding.phoneTab.isSelected()) {
            return;
        }
        String codeString = activity.binding.codeInput.getText().toString();
        // Only emptiness is checked; no format or length rule applies to the phone or the code.
        activity.binding.loginButton.setEnabled(editable.length() > 0 && !TextUtils.isEmpty(codeString));
    }
}
