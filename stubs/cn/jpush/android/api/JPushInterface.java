// Stand-in for cn.jpush.android (JPush client). There is no push server here: the registration id is made
// on this device once and kept, and deliverMessage / deliverNotification / deliverNotificationOpened hand a
// message or a notification click to the app's receivers as the cn.jpush.android.intent.* broadcasts.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final String PREFS = "cn.jpush.android.prefs";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static boolean debugMode;
    private static final AtomicInteger sNextId = new AtomicInteger(1);

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Makes (or reads back) the registration id and tells the receivers, as a registration does. */
    public static void init(Context context) {
        // The JPush SDK gets the registration id from its push server and broadcasts it once
        // registration succeeds; this stub broadcasts at once, with an id made on the device.
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.putExtra(EXTRA_REGISTRATION_ID, getRegistrationID(context));
        send(context, intent);
    }

    /** This device's id: made on the first call and kept in preferences. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            // The SDK's id is assigned by its server; here a random UUID without dashes is made
            // locally and kept in this stub's own preference file.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    /** There is no push server to report to; the report is only logged in debug mode. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        // The SDK sends this report to its server; this stub sends nothing and only logs the call,
        // and only when debug mode is on.
        if (debugMode) {
            Log.d(TAG, "notification opened: " + msgId + " (sdk " + whichPushSDK + ")");
        }
    }

    /** Delivers a custom message to the receivers. */
    public static void deliverMessage(Context context, String title, String message, String extras) {
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.putExtra(EXTRA_MSG_ID, String.valueOf(sNextId.getAndIncrement()));
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRA, extras);
        send(context, intent);
    }

    /** Delivers the arrival of a notification; returns its notification id. */
    public static int deliverNotification(Context context, String title, String content, String extras) {
        int id = sNextId.getAndIncrement();
        send(context, notificationIntent(ACTION_NOTIFICATION_RECEIVED, id, title, content, extras));
        return id;
    }

    /** Delivers the user's click on a notification. */
    public static void deliverNotificationOpened(Context context, int notificationId, String title, String content, String extras) {
        send(context, notificationIntent(ACTION_NOTIFICATION_OPENED, notificationId, title, content, extras));
    }

    private static Intent notificationIntent(String action, int id, String title, String content, String extras) {
        Intent intent = new Intent(action);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MSG_ID, String.valueOf(id));
        bundle.putInt(EXTRA_NOTIFICATION_ID, id);
        bundle.putString(EXTRA_NOTIFICATION_TITLE, title);
        bundle.putString(EXTRA_ALERT, content);
        bundle.putString(EXTRA_EXTRA, extras);
        intent.putExtras(bundle);
        return intent;
    }

    /** A broadcast inside the app's own package, so the receivers its manifest registers get it. */
    private static void send(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        if (debugMode) {
            Log.d(TAG, "deliver " + intent.getAction());
        }
        context.sendBroadcast(intent);
    }
}
