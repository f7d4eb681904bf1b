package com.dalrevo.healing.ui.login;

import androidx.lifecycle.Observer;

class RetrievePwdButtonObserver implements Observer<Boolean> {
    final RetrievePwdActivity activity;

    RetrievePwdButtonObserver(RetrievePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        // sendCodeButton's enabled state follows the event value. A null value would throw on unboxing.
        activity.binding.sendCodeButton.setEnabled(aBoolean);
        // The code input keeps its watcher only while enabled. Removal works because the shared
        // field instance is used.
        if (aBoolean) {
            activity.binding.phoneInput.addTextChangedListener(activity.etCodePhoneTextWatcher);
        } else {
            // 按钮不可点击时移除输入框的监听事件
            activity.binding.phoneInput.removeTextChangedListener(activity.etCodePhoneTextWatcher);
        }
    }
}
