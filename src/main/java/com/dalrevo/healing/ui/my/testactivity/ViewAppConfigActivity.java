/*
 * Diagnostic screen that shows app and device details in one text view and tries to fetch a Huawei
 * push token into a second. The version lines are fixed text, while brand, model, SDK, OS release,
 * notification permission, JPush registration id and package name are read at runtime. The token
 * request is posted to a Handler, so it runs after onCreate returns.
 */
package com.dalrevo.healing.ui.my.testactivity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.JPushInterface;

import com.huawei.hms.aaid.HmsInstanceId;
import com.dalrevo.healing.R;

import unnamed.AppContext;
import unnamed.LogUtils;

public class ViewAppConfigActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_app_config);
        TextView tvAppConfig =  findViewById(R.id.app_config_demo);
        TextView tvHuaweiToken = findViewById(R.id.huawei_token);
        // Read through the application context and shown as-is in the text block.
        String registrationID = JPushInterface.getRegistrationID(AppContext.getContext());
        tvAppConfig.setText("版本:2.1.3" + "\n"
                + "版本号:17" + "\n"
                + "编译版本:release" + "\n"
                + "是否是debug模式:false" + "\n"
                + "图片地址:https://image-storage.company.example/" + "\n"
                + "APPMODEL:" + Build.BRAND  + Build.MODEL+"\n"
                + "通知权限是否被打开:" + NotificationManagerCompat.from(AppContext.getContext()).areNotificationsEnabled()+"\n"
                + "手机型号:" + Build.MODEL+"\n"
                + "SDK版本:" + Build.VERSION.SDK+"\n"
                + "系统版本:" + Build.VERSION.RELEASE+"\n"
                + "极光设备码:" + registrationID+"\n"
                + "极光key:" + "\n"
                + "软件包名:" + AppContext.getContext().getPackageName()
        );
        getToken(tvHuaweiToken);
    }
    private void getToken(TextView tvHuaweiToken) {
        // A Handler created in onCreate belongs to the main thread, so the token call also runs
        // there, only later.
        new Handler().post(() -> {
            try {
                // 读取appId
                String appId = com.huawei.agconnect.config.AGConnectServicesConfig.fromContext(ViewAppConfigActivity.this).getString("client/app_id");
                String tokenScope = "HCM";
                String token = HmsInstanceId.getInstance(ViewAppConfigActivity.this).getToken(appId, tokenScope);
                // A null or empty token leaves the token view unchanged and skips
                // sendRegTokenToServer.
                if (!TextUtils.isEmpty(token)) {
                    sendRegTokenToServer(token);
                    tvHuaweiToken.setText(token);
                }
            } catch (Exception e) {
                // Any exception from the config read or the token call is logged, and the token
                // view keeps its layout text.
                LogUtils.e("nan","get token failed, " + e);
            }
        });
    }

    private void sendRegTokenToServer(String token) {
        LogUtils.e("nan","sending token to server. token:" + token);
    }
}
