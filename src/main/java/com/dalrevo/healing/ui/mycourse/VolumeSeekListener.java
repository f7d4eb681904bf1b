/*
 * Applies the volume slider from the more-options panel to the Aliyun player view; start and stop
 * touches do nothing.
 */
package com.dalrevo.healing.ui.mycourse;

import android.widget.SeekBar;

import com.aliyun.vodplayerview.view.more.ShowMoreView;

class VolumeSeekListener implements ShowMoreView.OnVoiceSeekChangeListener {
    final MyCoursePlayListActivity activity;

    VolumeSeekListener(MyCoursePlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SeekBar seekBar) {

    }

    @Override
    public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is cast before dividing, so 50 gives 0.5 rather than integer 0; the player view
        // must be non-null here.
        activity.mAliyunVodPlayerView.setCurrentVolume((float) progress / 100);
    }

    @Override
    public void onStop(SeekBar seekBar) {

    }
}
