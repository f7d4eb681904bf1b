package com.dalrevo.healing.ui.my.information;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import unnamed.ToastUtils2;

class NicknameTextWatcher implements TextWatcher {

    final EditInformationActivity activity;

    NicknameTextWatcher(EditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The trimmed text is mirrored into userName on every edit, including when it is empty.
        String text = activity.binding.phoneInput.getText().toString().trim();//EditText内容
        if (!TextUtils.isEmpty(text)) {
            // Warns only when the text differs from the userName field and reaches 15, the
            // LengthFilter cap, so the toast is not repeated for unchanged text.
            if (!TextUtils.equals(activity.viewModel.userName.get(), text)
                    && text.length() >= 15) {
                ToastUtils2.showShort("请输入15字以内昵称");
            }
        }
        activity.viewModel.userName.set(text);
    }
}
