// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): screen size and the auto-rotate setting.
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.provider.Settings;

public class ScreenUtils {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isScreenAutoRotate(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
