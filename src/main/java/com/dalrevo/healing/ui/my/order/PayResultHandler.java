/*
 * Turns the Alipay result maps posted by PayRunnable (what = 1) and AuthRunnable (what = 2) into
 * an alert on the activity. It chooses a success or failure string, then appends the result
 * object's text. Any other message code is ignored.
 */
package com.dalrevo.healing.ui.my.order;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dalrevo.healing.R;

import java.util.Map;

class PayResultHandler extends Handler {
    final PayDemoActivity activity;

    PayResultHandler(PayDemoActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // msg.obj is the Map<String, String> that the posting runnable stored, so the
                // unchecked cast holds only while every sender of what 1 puts that type there.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // The alert text is the localized label followed by whatever payResult's
                    // toString returns, for both the success and the failure branch.
                    activity.showAlert(activity, activity.getString(R.string.pay_success) + payResult);
                } else {
                    activity.showAlert(activity, activity.getString(R.string.pay_failed) + payResult);
                }
                break;
            }
            case 2: {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    activity.showAlert(activity, activity.getString(R.string.auth_success) + authResult);
                } else {
                    // 其他状态值则为授权失败
                    activity.showAlert(activity, activity.getString(R.string.auth_failed) + authResult);
                }
                break;
            }
            default:
                break;
        }
    }
}
