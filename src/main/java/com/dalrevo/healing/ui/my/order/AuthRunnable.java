/*
 * Runs an Alipay authorization for the given auth string and posts the result map to the
 * activity's handler as a message with what = 2, which PayResultHandler reads as an auth result.
 */
package com.dalrevo.healing.ui.my.order;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

class AuthRunnable implements Runnable {
    final PayDemoActivity activity;
    final String authInfo;

    AuthRunnable(PayDemoActivity activity, String authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    @Override
    public void run() {
        AuthTask authTask = new AuthTask(activity);
        Map<String, String> result = authTask.authV2(authInfo, true);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
