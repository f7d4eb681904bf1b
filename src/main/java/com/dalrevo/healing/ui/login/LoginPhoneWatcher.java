/*
 * Enables loginButton only when phoneInput and the watched input are both non-empty.
 */
package com.dalrevo.healing.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class LoginPhoneWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPhoneWatcher(LoginActivity activity) {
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
        // 手机号或验证码为空的时候，登录按钮为不可点击状态

        String accountString = activity.binding.phoneInput.getText().toString();

        // editable is the input this watcher is attached to, which is the code input in
        // LoginActivity; phone "123" with an empty code disables login, and filling both enables
        // it.
        if (TextUtils.isEmpty(accountString)) {
            activity.binding.loginButton.setEnabled(false);
        } else {
            activity.binding.loginButton.setEnabled(editable.length() > 0);
        }
    }
}
