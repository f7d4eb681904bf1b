/*
 * Binding action behind SignInModel.selectPhoneCommand. A tap runs selectOneByPhone, which checks
 * the phone number before sending any request.
 */
package com.dalrevo.healing.ui.login.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;


class SelectPhoneCommand implements BindingAction {
    final SignInModel model;

    SelectPhoneCommand(SignInModel model) {this.model = model;}

    @Override
    public void call() {
        model.selectOneByPhone();
    }
}
