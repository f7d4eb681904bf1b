/*
 * Command that leaves the sign-up screen. It opens LoginActivity through the SignInModel, then
 * finishes the current screen.
 */
package com.dalrevo.healing.ui.login.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import com.dalrevo.healing.ui.login.LoginActivity;


class BackToLoginCommand implements BindingAction {
    final SignInModel model;

    BackToLoginCommand(SignInModel model) {this.model = model;}

    @Override
    public void call() {
        model.startActivity(LoginActivity.class);
        model.finish();
    }
}
