/*
 * Reflects passwordVisible on the reset form, matching the eye icon on passwordToggle with plain
 * or masked rendering of passwordInput.
 */
package com.dalrevo.healing.ui.login;

import com.dalrevo.healing.R;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.lifecycle.Observer;

class RetrievePwdPasswordVisibilityObserver implements Observer<Boolean> {
    final RetrievePwdActivity activity;

    RetrievePwdPasswordVisibilityObserver(RetrievePwdActivity activity) {
        this.activity = activity;
    }

    /**
     * 密码可见 / 不可见的回调
     *
     * @param isVisible 是否可见
     */
    @Override
    public void onChanged(Boolean isVisible) {
        // Branches on the LiveData's current value instead of isVisible; a null there would throw
        // when unboxed.
        if (activity.viewModel.uc.passwordVisible.getValue()) {
            // Plain text, shown by HideReturnsTransformationMethod, pairs with the open eye.
            activity.binding.passwordToggle.setImageResource(R.mipmap.login_eye_open);
            // 设置密码可见
            activity.binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // PasswordTransformationMethod masks each character while the shut eye shows.
            activity.binding.passwordToggle.setImageResource(R.mipmap.login_eye_shut);
            // 设置密码不可见
            activity.binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }
}
