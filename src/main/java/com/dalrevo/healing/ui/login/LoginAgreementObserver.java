/*
 * Shows the agreement state by swapping the checkbox's button drawable between the checked and
 * unchecked mipmaps whenever agreementChecked changes.
 */
package com.dalrevo.healing.ui.login;

import androidx.lifecycle.Observer;

import com.dalrevo.healing.R;
import unnamed.AppContext;

class LoginAgreementObserver implements Observer<Boolean> {
    final LoginActivity activity;

    LoginAgreementObserver(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChanged(Boolean isAgreement) {
        // The Boolean is unboxed here, so a null value throws instead of choosing a drawable.
        if (isAgreement) {
            // 已选择同意用户协议
            activity.binding.agreementCheckBox.setButtonDrawable(AppContext.getContext().getResources().getDrawable(R.mipmap.login_check_sel));
        } else {
            // 未选择同意用户协议
            activity.binding.agreementCheckBox.setButtonDrawable(AppContext.getContext().getResources().getDrawable(R.mipmap.login_uncheck));
        }
    }
}
