/*
 * Follows sendCodeEnabled: it enables or disables sendCodeButton and attaches or detaches the
 * activity's shared phone watcher to match.
 */
package com.dalrevo.healing.ui.login;

import androidx.lifecycle.Observer;

class LoginButtonObserver implements Observer<Boolean> {
    final LoginActivity activity;

    LoginButtonObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isEnabled) {
        activity.binding.sendCodeButton.setEnabled(isEnabled);
        if (isEnabled) {
            // Uses the activity's field instance, so the remove call in the other branch finds the
            // same watcher.
            activity.binding.phoneInput.addTextChangedListener(activity.etCodePhoneTextWatcher);
        } else {
            // 按钮不可点击时移除输入框的监听事件
            activity.binding.phoneInput.removeTextChangedListener(activity.etCodePhoneTextWatcher);
        }
    }
}
