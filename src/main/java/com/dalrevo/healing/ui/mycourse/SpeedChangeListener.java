/*
 * Maps the checked radio button in the player's speed group to one of four SpeedValue constants
 * and applies it to the Aliyun player view, which must already be set. An id that matches none of
 * the four buttons leaves the speed unchanged.
 */
package com.dalrevo.healing.ui.mycourse;

import android.widget.RadioGroup;

import com.aliyun.vodplayerview.view.more.ShowMoreView;
import com.aliyun.vodplayerview.view.more.SpeedValue;

class SpeedChangeListener implements ShowMoreView.OnSpeedCheckedChangedListener {
    final MyCoursePlayListActivity activity;

    SpeedChangeListener(MyCoursePlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpeedChanged(RadioGroup group, int checkedId) {
        if (checkedId == com.dalrevo.healing.R.id.rb_speed_normal) {
            activity.mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
        } else if (checkedId == com.dalrevo.healing.R.id.rb_speed_onequartern) {
            activity.mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
        } else if (checkedId == com.dalrevo.healing.R.id.rb_speed_onehalf) {
            activity.mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
        } else if (checkedId == com.dalrevo.healing.R.id.rb_speed_twice) {
            activity.mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
        }
    }
}
