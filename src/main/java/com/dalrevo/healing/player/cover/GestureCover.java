/*
 * Turns raw touches on a transparent overlay into player actions. A GestureDetector recognises
 * taps and drags, and the touch listener feeds it every event and finishes each gesture on lift or
 * cancel. Player events keep mDuration and mPosition current, so a horizontal drag can compute a
 * seek target relative to the playing position. Drag direction is fixed on the first scroll of
 * each touch. Volume and brightness changes apply live, while a seek is sent only when the gesture
 * ends.
 */
package com.dalrevo.healing.player.cover;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

import java.util.Locale;

/**
 * The player's touch surface. A tap shows or hides the controls (private -201 to
 * "controller_cover"), a double tap plays or pauses (-202). While the screen is not locked, a
 * horizontal drag seeks (the new position goes out as -129 when the finger lifts), a vertical drag
 * on the right half sets the volume and on the left half the brightness. Touches on a visible
 * control are left to the controller.
 */
public class GestureCover extends BaseCover {
    private FrameLayout mRoot;
    private TextView mHint;
    private GestureDetector mGestureDetector;

    /**
     * Values from the last timer update; a duration of 0, as before any timer update, disables
     * seeking.
     */
    private int mDuration;
    private int mPosition;
    /**
     * Pending seek position for the current touch, -1 when no horizontal drag has set one;
     * onEndGesture sends it once and resets it.
     */
    private int mSeekTarget = -1;
    private boolean mHorizontal;
    /**
     * Whether this touch's direction is already chosen; cleared on every down.
     */
    private boolean mDecided;
    /**
     * Volume fraction and brightness captured at touch down; vertical drags add to these fixed
     * starting values, so scroll steps do not compound.
     */
    private float mStartVolume;
    private float mStartBrightness;

    public GestureCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        mRoot = new FrameLayout(context);
        mHint = new TextView(context);
        mHint.setTextColor(0xFFFFFFFF);
        mHint.setBackgroundColor(0x99000000);
        mHint.setPadding(24, 12, 24, 12);
        mHint.setVisibility(View.GONE);
        mRoot.addView(mHint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Each new touch recaptures its starting values and forgets any earlier direction
                // or seek target.
                mDecided = false;
                mSeekTarget = -1;
                mStartVolume = volumeFraction();
                mStartBrightness = brightness();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Single taps are confirmed only after the double-tap timeout, so a double tap
                // does not also toggle the controls.
                notifyReceiverPrivateEvent("controller_cover", -201, null);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                notifyReceiverPrivateEvent("controller_cover", -202, null);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // e1 can be null when the detector missed the down; a zero-size view would make
                // the ratios below infinite or NaN.
                if (e1 == null || isLocked() || mRoot.getWidth() == 0 || mRoot.getHeight() == 0) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                // dy is positive when the finger moves up, so upward drags raise volume and
                // brightness.
                float dy = e1.getY() - e2.getY();
                // Direction comes from the first scroll only; a diagonal drag keeps that choice
                // until the finger lifts.
                if (!mDecided) {
                    mHorizontal = Math.abs(dx) > Math.abs(dy);
                    mDecided = true;
                }
                if (mHorizontal) {
                    if (mDuration <= 0) {
                        return false;
                    }
                    // A full-width drag moves by at most two minutes, or by the whole duration
                    // when that is shorter. Example: width 1080, dx 540, duration 600000 gives
                    // delta 0.5 * 120000 = 60000, so from position 30000 the target is 90000.
                    int delta = (int) (dx / mRoot.getWidth() * Math.min(mDuration, 120000));
                    // Clamped to [0, duration]; dx is the total distance from the down and the
                    // base is mPosition, so the target does not accumulate across scroll steps.
                    mSeekTarget = Math.max(0, Math.min(mDuration, mPosition + delta));
                    showHint(formatTime(mSeekTarget) + " / " + formatTime(mDuration));
                } else if (e1.getX() > mRoot.getWidth() / 2f) {
                    float volume = clamp(mStartVolume + dy / mRoot.getHeight());
                    setVolumeFraction(volume);
                    showHint("音量 " + Math.round(volume * 100) + "%");
                } else {
                    float brightness = clamp(mStartBrightness + dy / mRoot.getHeight());
                    setBrightness(brightness);
                    showHint("亮度 " + Math.round(brightness * 100) + "%");
                }
                return true;
            }
        });
        mRoot.setOnTouchListener((v, event) -> {
            // When the controller reports a control at the down point, the whole touch is left
            // unhandled, so the rest of that touch never reaches this listener.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && hitsControl(event)) {
                return false;
            }
            // The detector sees every event; lift and cancel then finish the gesture even if no
            // scroll happened.
            mGestureDetector.onTouchEvent(event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                onEndGesture();
            }
            return true;
        });
        return mRoot;
    }

    private boolean hitsControl(MotionEvent event) {
        Bundle point = new Bundle();
        point.putInt("int_arg1", (int) event.getX());
        point.putInt("int_arg2", (int) event.getY());
        // Asks the controller cover directly through a private event, with the touch point in
        // int_arg1 and int_arg2; no answer or no hit flag keeps the touch here.
        Bundle answer = notifyReceiverPrivateEvent("controller_cover", -205, point);
        return answer != null && answer.getBoolean("hit");
    }

    private boolean isLocked() {
        // A missing group value counts as unlocked.
        return getGroupValue() != null && getGroupValue().getBoolean("screen_lock_type");
    }

    private void onEndGesture() {
        mHint.setVisibility(View.GONE);
        // Only a horizontal drag with a known duration sets a target, so taps and vertical drags
        // send no seek.
        if (mSeekTarget >= 0) {
            // Updated at once, so a second drag before the next timer update starts from the new
            // point.
            mPosition = mSeekTarget;
            Bundle bundle = new Bundle();
            bundle.putInt("int_data", mSeekTarget);
            notifyReceiverEvent(-129, bundle);
            mSeekTarget = -1;
        }
    }

    private void showHint(String text) {
        mHint.setText(text);
        mHint.setVisibility(View.VISIBLE);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    private static String formatTime(int ms) {
        int seconds = ms / 1000;
        // Minutes are not wrapped into hours, so 3725000 ms shows as 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private float volumeFraction() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager == null ? 0 : audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A missing service or a zero maximum yields 0.
        return max <= 0 ? 0f : (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max;
    }

    private void setVolumeFraction(float fraction) {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Rounds to the nearest step: 0.45 of a 15-step maximum is 6.75, which becomes 7;
            // flags 0 show no system volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(fraction * max), 0);
        }
    }

    private float brightness() {
        if (getContext() instanceof Activity) {
            float value = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
            // A negative window value means the window follows the system setting, so 0.5 serves
            // as the drag's starting point.
            if (value >= 0) {
                return value;
            }
        }
        return 0.5f;
    }

    private void setBrightness(float brightness) {
        if (getContext() instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
            // Floors at 0.01 while the hint can still read 0%.
            params.screenBrightness = Math.max(0.01f, brightness);
            ((Activity) getContext()).getWindow().setAttributes(params);
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // Both reset on a new source, so seeking stays disabled until a timer update
                // reports a duration.
                mDuration = 0;
                mPosition = 0;
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                if (bundle != null) {
                    mPosition = bundle.getInt("int_arg1");
                    mDuration = bundle.getInt("int_arg2");
                }
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO:
                if (bundle != null) {
                    // Keeps the base position for the next drag current after any seek.
                    mPosition = bundle.getInt("int_data");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
