/*
 * Keeps the feedback submit button enabled only while the feedback input is non-empty, re-checking
 * after every edit.
 */
package com.dalrevo.healing.ui.my.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {

    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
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
        String content = activity.binding.feedbackInput.getText().toString();
        // Reads the field rather than s, but both hold the same text; deleting the last character
        // gives an empty string and disables the button, and typing one character enables it.
        if (TextUtils.isEmpty(content)) {
            activity.binding.submitButton.setEnabled(false);
        } else {
            activity.binding.submitButton.setEnabled(s.length() > 0);
        }
    }
}
