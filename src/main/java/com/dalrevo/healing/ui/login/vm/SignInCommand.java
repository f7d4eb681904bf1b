/*
 * Binding action behind signInCommand. A tap runs SignInModel.signIn, which checks the four form
 * fields first.
 */
package com.dalrevo.healing.ui.login.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;


class SignInCommand implements BindingAction {
    final SignInModel model;
    SignInCommand(SignInModel model) { this.model = model; }

    @Override
    public void call() {
        model.signIn();
    }
}
