/*
 * Turns a payment result message into a status screen: it wraps the map in msg.obj in a PayResult
 * and reads its status. It then opens PayStatusActivity with the activity's orderId and a type
 * flag.
 */
package com.dalrevo.healing.ui.webview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dalrevo.healing.ui.my.order.PayResult;
import com.dalrevo.healing.ui.my.orderpay.PayStatusActivity;

import java.util.Map;

import unnamed.LogUtils;

class PayResultHandler extends Handler {
    final ContainPayWVActivity activity;

    PayResultHandler(ContainPayWVActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a Map; its key and value types are not checked here.
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        LogUtils.e("nan", "handleMessage-->" + resultInfo);
        LogUtils.e("nan", "handleMessage-->" + resultStatus);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", activity.orderId);
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            LogUtils.e("nan", "handleMessage-->支付成功2" + ": " + payResult);
            bundle.putInt("type", 0);
        } else {
            LogUtils.e("nan", "handleMessage-->支付失败1" + ": " + payResult);
            // Any other status, including a missing one, counts as failure and sets type 1.
            bundle.putInt("type", 1);
        }
        activity.startActivity(PayStatusActivity.class, bundle);
    }
}
