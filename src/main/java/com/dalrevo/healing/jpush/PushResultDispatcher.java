/*
 * Dispatches push results through a lazily created singleton that holds no state. Each of the four
 * callbacks names its operation and passes the message to dispatch, which only logs; the Context
 * argument is unused.
 */
package com.dalrevo.healing.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import unnamed.LogUtils;

/**
 * 极光推送 tag/alias/手机号 操作结果的分发。PushMessageReceiver hands each result here before its
 * base class; an error code of 0 is success, anything else is logged with the operation's sequence.
 */
public class PushResultDispatcher {
    /**
     * volatile for the double-checked creation in getInstance, so no thread sees a partly built
     * object.
     */
    private static volatile PushResultDispatcher instance;

    private PushResultDispatcher() {
    }

    public static PushResultDispatcher getInstance() {
        if (instance == null) {
            synchronized (PushResultDispatcher.class) {
                if (instance == null) {
                    instance = new PushResultDispatcher();
                }
            }
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        dispatch("tag", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        dispatch("checkTag", jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        dispatch("alias", jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        dispatch("mobileNumber", jPushMessage);
    }

    /**
     * jPushMessage must not be null, since getErrorCode is read without a check. Both outcomes log
     * through LogUtils.e under one tag; a failure line adds the code after the sequence, e.g.
     * sequence 3 and code 5 end in sequence:3, errorCode:5.
     */
    private void dispatch(String action, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            LogUtils.e("nan_P", action + " 操作成功, sequence:" + jPushMessage.getSequence());
        } else {
            LogUtils.e("nan_P", action + " 操作失败, sequence:" + jPushMessage.getSequence() + ", errorCode:" + jPushMessage.getErrorCode());
        }
    }
}
