package com.dalrevo.healing.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Attached to the password input of the reset screen. saveButton is enabled only when code, phone
 * and new password are all non-empty.
 */
class RetrievePwdInputWatcher implements TextWatcher {
    final RetrievePwdActivity activity;

    RetrievePwdInputWatcher(RetrievePwdActivity activity) {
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
        final String phoneString = activity.binding.phoneInput.getText().toString();
        final String codeString = activity.binding.codeInput.getText().toString();
        // Either the code or the phone being empty disables saveButton, whatever the password
        // holds.
        if (TextUtils.isEmpty(phoneString) || TextUtils.isEmpty(codeString)) {
            activity.binding.saveButton.setEnabled(false);
        } else {
            activity.binding.saveButton.setEnabled(editable.length() > 0);
        }
        // passwordToggle is also the view the visibility observer swaps icons on. It shows only while
        // a password is typed, and INVISIBLE keeps its space.
        activity.binding.passwordToggle.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
