/*
 * Error handler for the phone lookup in SignInModel. It logs the throwable, hides the progress
 * dialog, and shows a short toast only for ResponseThrowable errors.
 */
package com.dalrevo.healing.ui.login.vm;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.LogUtils;
import io.reactivex.functions.Consumer;
import unnamed.ToastUtils2;

class SelectErrorConsumer implements Consumer<Throwable> {
    final SignInModel model;
    SelectErrorConsumer(SignInModel model) { this.model = model; }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils.e("到这了吗 new Consumer<Throwable>()"+throwable);
        model.dismissDialog();
        // Other throwable types are only logged, so the user sees no message for them.
        if (throwable instanceof ResponseThrowable) {
            ToastUtils2.showShort(((ResponseThrowable) throwable).message);
        }
    }
}
