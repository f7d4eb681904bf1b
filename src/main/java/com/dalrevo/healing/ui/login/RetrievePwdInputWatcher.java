package com.dalrevo.healing.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Attached to the password input of the reset screen. statusText is enabled only when code, phone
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
        final String phoneString = activity.binding.inputCode.getText().toString();
        final String inputPhoneString = activity.binding.inputPhone.getText().toString();
        // Either the code or the phone being empty disables statusText, whatever the password
        // holds.
        if (TextUtils.isEmpty(phoneString) || TextUtils.isEmpty(inputPhoneString)) {
            activity.binding.statusText.setEnabled(false);
        } else {
            activity.binding.statusText.setEnabled(editable.length() > 0);
        }
        // avatarImage is also the view the visibility observer swaps icons on. It shows only while
        // a password is typed, and INVISIBLE keeps its space.
        activity.binding.avatarImage.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
