/*
 * Reflects passwordVisible on the login form by pairing the eye icon with how passwordInput
 * renders its text.
 */
package com.dalrevo.healing.ui.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.lifecycle.Observer;

import com.dalrevo.healing.R;

class LoginPasswordVisibilityObserver implements Observer<Boolean> {
    final LoginActivity activity;

    LoginPasswordVisibilityObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isVisible) {
        // Reads the LiveData's current value rather than the isVisible argument; a null value
        // would throw on unboxing.
        if (activity.viewModel.uc.passwordVisible.getValue()) {
            // The open eye pairs with HideReturnsTransformationMethod, which shows the password as
            // plain text.
            activity.binding.passwordToggle.setImageResource(R.mipmap.login_eye_open);
            // 设置密码可见
            activity.binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // The shut eye pairs with PasswordTransformationMethod, which masks each character.
            activity.binding.passwordToggle.setImageResource(R.mipmap.login_eye_shut);
            // 设置密码不可见
            activity.binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }
}
