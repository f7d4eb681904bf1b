/*
 * Routes events from the video view's assist handler to the playlist activity. Base handling runs
 * first; then each known event code maps to one activity or video view call, and unknown codes get
 * only the base handling. Retry requests go through only while the activity is on top.
 */
package com.dalrevo.healing.ui.mycourse;

import android.os.Bundle;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.dalrevo.healing.player.util.PUtil;

import unnamed.LogUtils;

class PlayerAssistListener extends OnVideoViewEventHandler {
    final MyCoursePlayListActivity activity;

    PlayerAssistListener(MyCoursePlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void requestRetry(BaseVideoView bindPlayer, Bundle bundle) {
        // The retry is skipped unless this activity is the top one.
        if (PUtil.isTopActivity(activity)) {
            super.requestRetry(bindPlayer, bundle);
        }
    }

    @Override
    public void onAssistHandle(BaseVideoView bindPlayer, int eventCode, Bundle bundle) {
        super.onAssistHandle(bindPlayer, eventCode, bundle);
        LogUtils.e("MyCoursePlayListActivity", "onAssistHandle-->" + eventCode);
        switch (eventCode) {
            case -100:
                activity.playerEventCodeRequestBack(true);
                break;
            case -126:
                activity.showSmallWindow();
                break;
            case -127:
                activity.showMycourseCatalog();
                break;
            case -128:
                activity.onNext();
                break;
            case -111:
                activity.binding.videoView.pause();
                break;
            // These three cases read extras from bundle and need it non-null: a replay position
            // under "int_data", a speed under "speed_value" and a visibility flag under "isShow".
            case -129:
                int currentPosition = bundle.getInt("int_data");
                activity.binding.videoView.rePlay(currentPosition);
                break;
            case -123:
                float speedValue = bundle.getFloat("speed_value");
                activity.binding.videoView.setSpeed(speedValue);
                break;
            case -124:
                boolean isShow = bundle.getBoolean("isShow");
                activity.setTagFlowLayoutVisible(isShow);
                break;
            case -104:
                // toggles between portrait and landscape
                if (activity.isLandScape) {
                    activity.isLandScape = false;
                } else {
                    activity.isLandScape = true;
                }
                // setScreenChange gets the flipped value, e.g. true after leaving portrait.
                activity.setScreenChange(activity.isLandScape, false, false);
                break;
            default:
                break;
        }
    }
}
