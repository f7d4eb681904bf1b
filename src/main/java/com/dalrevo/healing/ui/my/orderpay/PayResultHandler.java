/*
 * Turns a payment result posted as a Message into a jump to PayStatusActivity on the owning
 * OrderPayActivity, with the status string choosing the int "type" extra the status screen
 * receives: 0 for success, 1 otherwise.
 */
package com.dalrevo.healing.ui.my.orderpay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dalrevo.healing.ui.my.order.PayResult;

import java.util.Map;

import unnamed.LogUtils;

class PayResultHandler extends Handler {

    final OrderPayActivity activity;

    PayResultHandler(OrderPayActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // The unchecked cast requires whoever posts the message to put a Map of String to String
        // in obj; any other object fails here with a ClassCastException.
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        /**
         对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
         */
        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
        String resultStatus = payResult.getResultStatus();

        LogUtils.e("nan","handleMessage-->" + resultInfo);

        LogUtils.e("nan","handleMessage-->" + resultStatus);

        Bundle bundle = new Bundle();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")){
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            LogUtils.e("nan","handleMessage-->支付成功2: " + payResult);
            bundle.putInt("type", 0);
        } else {
            LogUtils.e("nan","handleMessage-->支付失败1: " + payResult);
            // A null status lands here too, because TextUtils.equals only matches when both
            // strings are equal and non-null.
            bundle.putInt("type", 1);
        }
        activity.startActivity(PayStatusActivity.class, bundle);
    }
}
