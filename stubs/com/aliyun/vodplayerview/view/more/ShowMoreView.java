// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): the "more" panel, built in code: the four
// speeds, a brightness bar and a volume bar (both 0-100). The speed buttons take the ids named
// rb_speed_normal, rb_speed_onequartern, rb_speed_onehalf and rb_speed_twice when the app's resources
// define them.
package com.aliyun.vodplayerview.view.more;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

public class ShowMoreView extends LinearLayout {
    private final RadioGroup mSpeedGroup;
    private final SeekBar mLightSeekBar;
    private final SeekBar mVoiceSeekBar;
    private OnSpeedCheckedChangedListener mSpeedListener;
    private OnLightSeekChangeListener mLightListener;
    private OnVoiceSeekChangeListener mVoiceListener;

    public ShowMoreView(Context context, AliyunShowMoreValue moreValue) {
        super(context);
        setOrientation(VERTICAL);
        mSpeedGroup = new RadioGroup(context);
        mSpeedGroup.setOrientation(HORIZONTAL);
        addSpeed(context, "rb_speed_normal", "1.0X", SpeedValue.One, moreValue);
        addSpeed(context, "rb_speed_onequartern", "1.25X", SpeedValue.OneQuartern, moreValue);
        addSpeed(context, "rb_speed_onehalf", "1.5X", SpeedValue.OneHalf, moreValue);
        addSpeed(context, "rb_speed_twice", "2.0X", SpeedValue.Twice, moreValue);
        mSpeedGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (mSpeedListener != null) {
                mSpeedListener.onSpeedChanged(group, checkedId);
            }
        });
        addView(mSpeedGroup);

        mLightSeekBar = new SeekBar(context);
        mLightSeekBar.setMax(100);
        mLightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mLightListener != null) {
                    mLightListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mLightListener != null) {
                    mLightListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mLightListener != null) {
                    mLightListener.onStop(seekBar);
                }
            }
        });
        addView(mLightSeekBar);

        mVoiceSeekBar = new SeekBar(context);
        mVoiceSeekBar.setMax(100);
        mVoiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mVoiceListener != null) {
                    mVoiceListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mVoiceListener != null) {
                    mVoiceListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVoiceListener != null) {
                    mVoiceListener.onStop(seekBar);
                }
            }
        });
        addView(mVoiceSeekBar);
    }

    private void addSpeed(Context context, String idName, String text, SpeedValue speed, AliyunShowMoreValue moreValue) {
        RadioButton button = new RadioButton(context);
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        button.setId(id != 0 ? id : View.generateViewId());
        button.setText(text);
        mSpeedGroup.addView(button);
        if (moreValue != null && moreValue.getSpeed() == speed.getValue()) {
            mSpeedGroup.check(button.getId());
        }
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener listener) {
        mSpeedListener = listener;
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener listener) {
        mLightListener = listener;
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener listener) {
        mVoiceListener = listener;
    }

    /** Brightness, 0-100. */
    public void setBrightness(int brightness) {
        mLightSeekBar.setProgress(brightness);
    }

    /** Volume, 0-1. */
    public void setVoiceVolume(float volume) {
        mVoiceSeekBar.setProgress((int) (volume * 100));
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }
}
