/*
 * Watches the password input and, after every edit, recomputes loginButton and the visibility of
 * the eye toggle.
 */
package com.dalrevo.healing.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class LoginPasswordWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPasswordWatcher(LoginActivity activity) {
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
        // An empty account disables login whatever the password holds; account "a" with password
        // "x" enables it.
        if (TextUtils.isEmpty(activity.binding.accountInput.getText().toString())) {
            activity.binding.loginButton.setEnabled(false);
        } else {
            activity.binding.loginButton.setEnabled(editable.length() > 0);
        }
        // INVISIBLE keeps the toggle's space, so the layout doesn't shift as the password empties.
        activity.binding.passwordToggle.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
