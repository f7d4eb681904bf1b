/*
 * Receives JPush broadcast intents, picks a branch by comparing the intent action with fixed
 * action strings, and logs each step. Before that branch runs, printBundle turns every extra into
 * one readable log line per key. Registration, custom-message, notification-arrival and connection
 * actions only log their values. A notification-opened action starts AdvHtmlActivity with the
 * incoming extras. The whole of onReceive sits in one catch-all try, so any failure ends the
 * broadcast with nothing further done.
 */
package com.dalrevo.healing.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalrevo.healing.ui.welcome.AdvHtmlActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtils;

/**
 * 自定义接收器
 *
 */
public class MyReceiver extends BroadcastReceiver {


    /**
     * 解析JPush 极光推送逻辑
     * @param bundle 消息内容包装类
     */
    private static String printBundle(Bundle bundle) {
        // Each extra becomes a line starting with a newline, so an empty bundle yields an empty
        // string. The getter is chosen by key so the notification ID prints as an int and the
        // connection flag as a boolean.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra string adds no line for this key and moves to the next
                // key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.i("nan_M","This message has no Extra data");
                    continue;
                }
                try {
                    // A JSON object in the extra is expanded into one line per field. For example,
                    // {"a":"1","b":"2"} gives "key:cn.jpush.android.EXTRA, value: [a - 1]" and
                    // then "[b - 2]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // The constructor throws before any field is appended, so malformed JSON adds
                    // nothing for this key and the loop goes on.
                    LogUtils.e("nan_M","Get message extra JSON error!");
                }
            } else {
                // Any other key prints through the generic get, which uses the value's toString.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Reads the message body and extra for a custom message and only logs them.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        String readMsg = bundle.getString("cn.jpush.android.MESSAGE");
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        LogUtils.e("nan","processCustomMessage-->"+readMsg);
        LogUtils.e("nan","processCustomMessage-->"+extra);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // If the intent carries no extras, bundle is null, this call throws, and the outer
            // catch ends handling.
            LogUtils.e("nan","onReceive-->"+bundle.toString());
            LogUtils.e("nan_M",  "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // The constant is on the left of equals, so a null action falls through to the final
            // unhandled branch.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.e("nan_M", "[MyReceiver] 接收Registration Id : " + regId);
            } else if("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())){
                LogUtils.e("nan_M", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.e("nan_M", "[MyReceiver] 接收到推送下来的通知");
                // getInt returns 0 when the ID key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.e("nan_M", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.e("nan_M", "[MyReceiver] 用户点击打开了通知");
                // 打开自定义的Activity

                Intent i = new Intent(context, AdvHtmlActivity.class);
                // The full JPush bundle is forwarded so the activity can read the same keys that
                // arrived here.
                i.putExtras(bundle);
                // NEW_TASK is needed to start an activity from a receiver's non-Activity context.
                // CLEAR_TOP removes activities above an existing instance in that task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The flag is read from the intent itself, with false when it is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE",false);
                LogUtils.e("nan_M", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                LogUtils.e("nan_M", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }

    }
}
