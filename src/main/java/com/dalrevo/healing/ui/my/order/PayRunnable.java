/*
 * Runs an Alipay payment for the given order string, logs the raw result map under the msp tag,
 * and posts it to the activity's handler with what = 1 for PayResultHandler to judge.
 */
package com.dalrevo.healing.ui.my.order;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
    final PayDemoActivity activity;
    final String payInfo;

    PayRunnable(PayDemoActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(payInfo, true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
