/*
 * Decides whether an activity is in front by comparing its class name with the top activity of the
 * most recent running task. Window focus serves as a fallback when no task list is available.
 */
package com.dalrevo.healing.player.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Player helpers.
 */
public class PUtil {

    /**
     * Whether the activity is the one on top of its task, so the player may act (retry) for it.
     */
    public static boolean isTopActivity(Activity activity) {
        // A null or finishing activity never counts as top.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            // Window focus stands in when the system returns no task list.
            return activity.hasWindowFocus();
        }
        ComponentName top = tasks.get(0).topActivity;
        // Matches by class name only, so any instance of the same class on top counts.
        return top != null && activity.getClass().getName().equals(top.getClassName());
    }
}
