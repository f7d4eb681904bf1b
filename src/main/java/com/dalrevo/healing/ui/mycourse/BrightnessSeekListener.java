/*
 * Applies the brightness slider from the player's more-options panel. Each progress change sets
 * the activity window's brightness and, when the player view exists, the player's own screen
 * brightness; start and stop touches do nothing.
 */
package com.dalrevo.healing.ui.mycourse;

import android.widget.SeekBar;

import com.aliyun.vodplayerview.view.more.ShowMoreView;

class BrightnessSeekListener implements ShowMoreView.OnLightSeekChangeListener {
    final MyCoursePlayListActivity activity;

    BrightnessSeekListener(MyCoursePlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SeekBar seekBar) {

    }

    @Override
    public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
        activity.setWindowBrightness(progress);
        // When the player view is null, only the window brightness changes.
        if (activity.mAliyunVodPlayerView != null) {
            activity.mAliyunVodPlayerView.setScreenBrightness(progress);
        }
    }

    @Override
    public void onStop(SeekBar seekBar) {

    }
}
