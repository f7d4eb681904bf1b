/*
 * Handles JPush SDK callbacks by overriding JPushMessageReceiver methods. When a notification is
 * opened, its extras JSON is parsed with Gson into JPushExtras, and one of three activities is
 * chosen. When a notification arrives with a non-zero activity ID and a stored SSO token, a
 * request is sent to the server through HttpDataSourceImpl. Tag, tag-check, alias and
 * mobile-number results go to the PushResultDispatcher singleton first and then to the superclass.
 * The other callbacks only log what they receive.
 */
package com.dalrevo.healing.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dalrevo.healing.data.source.http.HttpDataSourceImpl;
import com.dalrevo.healing.data.source.http.service.HealingApiService;
import com.dalrevo.healing.entity.JPushExtras;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.ui.webview.BlockingShareWVActivity;
import com.dalrevo.healing.ui.webview.QuestionWebViewActivity;
import com.dalrevo.healing.ui.welcome.AdvHtmlActivity;

import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.SpUtils2;
import unnamed.StringUtils;

/**
 * 极光推送功能实现类
 *
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.e("nan_P", "[onNotifyMessageOpened] " + message);
        try {
            Gson gson = new Gson();
            // Gson returns null for null or empty JSON text, and in that case nothing is started.
            JPushExtras jPushExtras = gson.fromJson(message.notificationExtras, JPushExtras.class);
            LogUtils.e("nan","onNotifyMessageOpened-->"+jPushExtras);
            if(jPushExtras!=null){
                Intent intent;
                Bundle bundle = new Bundle();
                // The checks run in priority order: a non-zero activity ID wins over an exam ID.
                // For example, extras {"activityId":5,"examId":9} open AdvHtmlActivity.
                if (jPushExtras.getActivityId() != 0){
                    intent = new Intent(context, AdvHtmlActivity.class);
                    // These keys copy the JPush extra names that MyReceiver forwards, so
                    // AdvHtmlActivity gets the title, alert and raw extras JSON under keys it can
                    // share with that path. An inType is also added.
                    bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                    bundle.putString("cn.jpush.android.ALERT",message.notificationContent);
                    bundle.putString("cn.jpush.android.EXTRA", message.notificationExtras);
                    bundle.putInt("inType",3);
                } else if(jPushExtras.getExamId()!=0) {
                    intent = new Intent(context, QuestionWebViewActivity.class);
                    // Only a type value is passed here; none of the extras fields are forwarded.
                    bundle.putInt("type",6);
                } else {
                    // This is the fallback when both the activity and exam getters return 0. It
                    // carries the class name, schedule ID and order ID.
                    intent = new Intent(context, BlockingShareWVActivity.class);
                    bundle.putString("courseName", jPushExtras.getClassName());
                    bundle.putLong("classScheduleId",  jPushExtras.getScheduleId());
                    bundle.putInt("orderId",  jPushExtras.getOrderId());
                }
                intent.putExtras(bundle);
                // NEW_TASK is required because the context here is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } catch (Throwable e) {
            // Catching Throwable covers JSON errors, errors from the getters and failures to start
            // the activity. Each of these is only logged.
            LogUtils.e("nan","onNotifyMessageOpened-->"+e.toString());
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.e("nan_P","[onMultiActionClicked] 用户点击了通知栏按钮");
        // The extra carries a string that identifies which notification action button was pressed.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同Action携带的extra字段来分配不同的动作。
        if (nActionExtra == null) {
            // A click with no action extra is logged at debug level and ignored.
            LogUtils.d("nan_P","ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // After the null check, equals can be called directly on the extra. Each known value only
        // logs which button was pressed, and any other value logs the undefined case.
        if (nActionExtra.equals("my_extra1")){
            LogUtils.e("nan_P","[onMultiActionClicked] 用户点击通知栏按钮一");
        }
        else if (nActionExtra.equals("my_extra2")){
            LogUtils.e("nan_P","[onMultiActionClicked] 用户点击通知栏按钮二");
        }
        else if (nActionExtra.equals("my_extra3")){
            LogUtils.e("nan_P","[onMultiActionClicked] 用户点击通知栏按钮三");
        }
        else{
            LogUtils.e("nan_P","[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * Only logs the custom message text and its extra; nothing is shown to the user.
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        String readMsg = customMessage.message;
        String extra = customMessage.extra;
        LogUtils.e("nan","processCustomMessage-->"+readMsg);
        LogUtils.e("nan","processCustomMessage-->"+extra);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.e("nan_P","[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);
    }


    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        // The superclass method runs first, then the notification on/off state and its source code
        // are logged.
        super.onNotificationSettingsCheck(context, b, i);
        LogUtils.e("nan_P","[onNotificationSettingsCheck] isOn:" +b+",source:" + i);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtils.e("nan_P","[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtils.e("nan_P","[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtils.e("nan_P","[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.e("nan_P","[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.e("nan","onTagOperatorResult111-->"+jPushMessage);
        // The dispatcher is called before super, so its listeners see the result before the SDK's
        // default handling runs.
        PushResultDispatcher.getInstance().onTagOperatorResult(context,jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushResultDispatcher.getInstance().onCheckTagOperatorResult(context,jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushResultDispatcher.getInstance().onAliasOperatorResult(context,jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushResultDispatcher.getInstance().onMobileNumberOperatorResult(context,jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtils.e("nan_P","[onNotifyMessageArrived] " + message);
        // Malformed extras JSON is caught and logged, and nothing else happens then, as in
        // onNotifyMessageOpened.
        Gson gson = new Gson();
        JPushExtras jPushExtras;
        try {
            // Only a JsonParseException is caught here. A null or empty extras string yields null
            // and skips the block below.
            jPushExtras = gson.fromJson(message.notificationExtras, JPushExtras.class);
        } catch (JsonParseException e) {
            LogUtils.e("nan","onNotifyMessageArrived-->"+e.toString());
            return;
        }
        if (jPushExtras != null) {
            int activityId = jPushExtras.getActivityId();
            if (activityId != 0) {
                // Without a stored SSO token, no request is sent.
                String userSSOToken= SpUtils2.getInstance().getString("userSSOToken");
                if(StringUtils.isEmpty(userSSOToken)){
                    return;
                }
                // The request is built by passing a RetrofitClient-created HealingApiService to
                // HttpDataSourceImpl.getInstance. It is sent with the activity ID, the value 2 and
                // the token, and both transformers are applied before subscribing. The result is
                // not kept, and success and failure are each only logged.
                HttpDataSourceImpl.getInstance(RetrofitClient
                        .getInstance()
                        .create(HealingApiService.class)).addActivityUv(activityId,2,userSSOToken)
                        .compose(RxTransformers.schedulersTransformerIO())
                        .compose(RxTransformers.exceptionTransformer())
                        .subscribe(baseResponse -> LogUtils.e("nan","addAdvUv-2->"+String.valueOf(baseResponse)),
                                throwable -> LogUtils.e("addAdvUv Throwable22->"+String.valueOf(throwable)));
            }
        }
    }

}
