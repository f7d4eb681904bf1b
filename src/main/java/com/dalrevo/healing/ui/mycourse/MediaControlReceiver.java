/*
 * Broadcast receiver bound to one MyCoursePlayListActivity. It turns media_control intents into
 * play, pause or seek calls on that activity.
 */
package com.dalrevo.healing.ui.mycourse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the picture-in-picture buttons' "media_control" broadcasts: control_type 1 plays, 2
 * pauses, 3 seeks back and 4 seeks forward.
 */
class MediaControlReceiver extends BroadcastReceiver {
    final MyCoursePlayListActivity activity;

    MediaControlReceiver(MyCoursePlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, or any action other than media_control, returns at once and changes
        // nothing.
        if (intent == null || !"media_control".equals(intent.getAction())) {
            return;
        }
        // A missing extra reads as 0 and falls to the default branch, which does nothing. For
        // example, control_type 3 calls setschedule(false).
        switch (intent.getIntExtra("control_type", 0)) {
            case 1:
                activity.setVideoType(true);
                break;
            case 2:
                activity.setVideoType(false);
                break;
            case 3:
                activity.setschedule(false);
                break;
            case 4:
                activity.setschedule(true);
                break;
            default:
                break;
        }
    }
}
