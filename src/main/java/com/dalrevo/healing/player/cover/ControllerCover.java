/*
 * Turns player events and group values into what the controls show, and taps into receiver events.
 * Each player, receiver or private event first updates local play state, then syncGroupValues
 * applies the group's orientation, title, lock label and any new seek request. setControllerState
 * alone decides which bars are visible and restarts the hide countdown. Views and the hide
 * Runnable run on the main looper; the countdown is cancelled on unbind.
 */
package com.dalrevo.healing.player.cover;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

import java.util.Locale;

/**
 * The player's controls. Top bar: back (-100), title, small window (-126). Bottom bar: play/pause
 * (pause -111, play from the kept position -129), time, seek bar (-129 with the new position),
 * next (-128), speed (private -203 to "speed_cover"), catalogue (-127, landscape only) and full
 * screen (-104). In landscape a lock button hides the bars and keeps "screen_lock_type" true until
 * tapped again. The bars hide 5 s after they were shown; showing or hiding them reports -124
 * ("isShow"). Group values are read on every event: "isLandscape", "controller_top_enable",
 * "data_source", "screen_lock_type" and "controller_seekTo" (int_arg1 duration, int_arg2 position).
 * Private events: -201 toggles the bars, -202 toggles play/pause, -205 answers "hit" for a point
 * (int_arg1 x, int_arg2 y) on a visible control.
 */
public class ControllerCover extends BaseCover {
    /**
     * Milliseconds; each show or user action restarts the countdown rather than extending it.
     */
    private static final long HIDE_DELAY = 5000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly the pending hide.
     */
    private final Runnable mHideRunnable = () -> setControllerState(false);

    private FrameLayout mRoot;
    private LinearLayout mTopBar;
    private LinearLayout mBottomBar;
    private TextView mTitle;
    private TextView mPlayState;
    private TextView mCurrTime;
    private TextView mTotalTime;
    private SeekBar mSeekBar;
    private TextView mCatalog;
    private TextView mLock;

    /**
     * Set by the constructor, then by the group's "isLandscape"; landscape shows the catalogue and
     * lock buttons and always enables the top bar.
     */
    private boolean isLandscape;
    /**
     * True only after PLAY_COMPLETE, until a new source, start or resume; while true, the play
     * button restarts from 0.
     */
    private boolean isComplate;
    private boolean isPlaying;
    /**
     * Last state given to setControllerState, compared there so -124 is sent only on a real
     * change.
     */
    private boolean mControllerShow;
    /**
     * True while the thumb is held, so timer ticks do not pull it back under the finger.
     */
    private boolean mDragging;
    /**
     * Play position in ms from ticks, seeks and the group; togglePlay resumes from it.
     */
    private int mSeekProgress;
    private int mDuration;
    /**
     * The last "controller_seekTo" Bundle acted on, compared by identity: the same Bundle left in
     * the group seeks once, and a newly put one seeks again.
     */
    private Object mHandledSeekTo;

    public ControllerCover(Context context, boolean isLandscape) {
        super(context);
        this.isLandscape = isLandscape;
        // With no group yet, isLockScreent is false, so this only sets the catalogue button's
        // visibility.
        updateOrientation();
    }

    @Override
    protected View onCreateCoverView(Context context) {
        // Two half-transparent bars at top and bottom and a lock button at the left middle, all
        // GONE until setControllerState shows them.
        int padding = dp(context, 8);
        mRoot = new FrameLayout(context);

        mTopBar = new LinearLayout(context);
        mTopBar.setGravity(Gravity.CENTER_VERTICAL);
        mTopBar.setBackgroundColor(0x80000000);
        mTopBar.setPadding(padding, padding, padding, padding);
        mTopBar.addView(button(context, "返回", v -> notifyReceiverEvent(-100, null)));
        mTitle = label(context, "");
        mTopBar.addView(mTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mTopBar.addView(button(context, "小窗", v -> notifyReceiverEvent(-126, null)));
        mRoot.addView(mTopBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mBottomBar = new LinearLayout(context);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL);
        mBottomBar.setBackgroundColor(0x80000000);
        mBottomBar.setPadding(padding, padding, padding, padding);
        mPlayState = button(context, "播放", v -> togglePlay());
        mBottomBar.addView(mPlayState);
        mCurrTime = label(context, "00:00");
        mBottomBar.addView(mCurrTime);
        mSeekBar = new SeekBar(context);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the label here; no seek is sent until the thumb is released.
                if (fromUser) {
                    mCurrTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
                mHandler.removeCallbacks(mHideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                // One seek with the final progress on release, then the countdown starts again.
                seekTo(seekBar.getProgress());
                delayHide();
            }
        });
        mBottomBar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mTotalTime = label(context, "00:00");
        mBottomBar.addView(mTotalTime);
        mBottomBar.addView(button(context, "下一节", v -> notifyReceiverEvent(-128, null)));
        mBottomBar.addView(button(context, "倍速", v -> {
            // Hides the bars first, so they are not shown together with the speed cover.
            setControllerState(false);
            notifyReceiverPrivateEvent("speed_cover", -203, null);
        }));
        mCatalog = button(context, "目录", v -> {
            setControllerState(false);
            notifyReceiverEvent(-127, null);
        });
        mBottomBar.addView(mCatalog);
        mBottomBar.addView(button(context, "全屏", v -> notifyReceiverEvent(-104, null)));
        mRoot.addView(mBottomBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mLock = button(context, "锁屏", v -> toggleLock());
        FrameLayout.LayoutParams lockParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL);
        lockParams.leftMargin = padding * 2;
        mRoot.addView(mLock, lockParams);

        mTopBar.setVisibility(View.GONE);
        mBottomBar.setVisibility(View.GONE);
        mLock.setVisibility(View.GONE);
        return mRoot;
    }

    private static int dp(Context context, int value) {
        // Converts dp to pixels, truncated: 8 dp at density 2.0 gives 16 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static TextView label(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setPadding(dp(context, 6), 0, dp(context, 6), 0);
        return textView;
    }

    private static TextView button(Context context, String text, View.OnClickListener listener) {
        TextView textView = label(context, text);
        textView.setOnClickListener(listener);
        return textView;
    }

    private static String formatTime(int ms) {
        // Whole seconds, with hours only when needed: 125000 ms gives 02:05, and 3725000 ms gives
        // 01:02:05.
        int seconds = ms / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Reads the values the activity puts into the group. */
    private void syncGroupValues() {
        if (getGroupValue() == null) {
            return;
        }
        Object landscape = getGroupValue().get("isLandscape");
        // Only a real change reruns updateOrientation.
        if (landscape instanceof Boolean && (Boolean) landscape != isLandscape) {
            isLandscape = (Boolean) landscape;
            updateOrientation();
        }
        DataSource dataSource = getGroupValue().get("data_source");
        if (dataSource != null && dataSource.getTitle() != null) {
            mTitle.setText(dataSource.getTitle());
        }
        mLock.setText(isLockScreent() ? "解锁" : "锁屏");
        Object seekTo = getGroupValue().get("controller_seekTo");
        // Example: int_arg1 600000 and int_arg2 120000 set the bar maximum to 600000, move to
        // 120000, show 02:00 and send -129 with 120000.
        if (seekTo instanceof Bundle && seekTo != mHandledSeekTo) {
            mHandledSeekTo = seekTo;
            Bundle bundle = (Bundle) seekTo;
            mDuration = bundle.getInt("int_arg1");
            mSeekBar.setMax(mDuration);
            seekTo(bundle.getInt("int_arg2"));
        }
    }

    private void updateOrientation() {
        mCatalog.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
        // Leaving landscape clears the lock, since the lock button is shown only in landscape and
        // could not turn it off.
        if (!isLandscape && isLockScreent()) {
            getGroupValue().putObject("screen_lock_type", false);
        }
        // Re-shows visible bars so the top bar and lock button follow the new orientation.
        if (mControllerShow) {
            setControllerState(true);
        }
    }

    private boolean topEnabled() {
        // In portrait the top bar needs "controller_top_enable" to be true.
        return isLandscape || (getGroupValue() != null && getGroupValue().getBoolean("controller_top_enable"));
    }

    private void setControllerState(boolean show) {
        // A hide sets no new countdown; a show posts one below.
        mHandler.removeCallbacks(mHideRunnable);
        // While locked, a show leaves both bars hidden and only the landscape lock button appears.
        boolean locked = isLockScreent();
        mTopBar.setVisibility(show && !locked && topEnabled() ? View.VISIBLE : View.GONE);
        mBottomBar.setVisibility(show && !locked ? View.VISIBLE : View.GONE);
        mLock.setVisibility(show && isLandscape ? View.VISIBLE : View.GONE);
        if (mControllerShow != show) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShow", show);
            notifyReceiverEvent(-124, bundle);
        }
        mControllerShow = show;
        if (show) {
            delayHide();
        }
    }

    private void delayHide() {
        // Removing first keeps at most one pending hide, HIDE_DELAY after the latest call.
        mHandler.removeCallbacks(mHideRunnable);
        mHandler.postDelayed(mHideRunnable, HIDE_DELAY);
    }

    private void toggleLock() {
        boolean lock = !isLockScreent();
        // The lock is kept only in the group, so the activity and isLockScreent see the same
        // value.
        getGroupValue().putObject("screen_lock_type", lock);
        mLock.setText(lock ? "解锁" : "锁屏");
        // Applies the new lock at once: the bars hide or return, and the lock button stays.
        setControllerState(true);
    }

    private void togglePlay() {
        if (isPlaying) {
            notifyReceiverEvent(-111, null);
        } else {
            Bundle bundle = new Bundle();
            // After completion, playback starts again from 0; otherwise it starts from the kept
            // position.
            bundle.putInt("int_data", isComplate ? 0 : mSeekProgress);
            notifyReceiverEvent(-129, bundle);
        }
        delayHide();
    }

    private void seekTo(int position) {
        // Updates the bar and labels before notifying, so the target shows before the player
        // reports back.
        mSeekProgress = position;
        mSeekBar.setProgress(position);
        mCurrTime.setText(formatTime(position));
        Bundle bundle = new Bundle();
        bundle.putInt("int_data", position);
        notifyReceiverEvent(-129, bundle);
    }

    private void setPlaying(boolean playing) {
        isPlaying = playing;
        // isComplate must be set before this call to choose between 重播 and 播放.
        mPlayState.setText(playing ? "暂停" : (isComplate ? "重播" : "播放"));
    }

    /** Whether the screen lock is on; the activity keeps landscape and swallows back then. */
    public boolean isLockScreent() {
        // False without a group, so callers need no null check.
        return getGroupValue() != null && getGroupValue().getBoolean("screen_lock_type");
    }

    /** Whether the current source played to its end. */
    public boolean isComplate() {
        return isComplate;
    }

    /** The last known play position (ms). */
    public int getmSeekProgress() {
        return mSeekProgress;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // A new source zeroes position, duration, bar and labels, and clears completion.
                isComplate = false;
                mSeekProgress = 0;
                mDuration = 0;
                mSeekBar.setMax(0);
                mSeekBar.setProgress(0);
                mCurrTime.setText(formatTime(0));
                mTotalTime.setText(formatTime(0));
                setPlaying(false);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                isComplate = false;
                setPlaying(true);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
                setPlaying(false);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO:
                // Only the position is kept; the bar and labels wait for the next tick.
                if (bundle != null) {
                    mSeekProgress = bundle.getInt("int_data");
                }
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                // int_arg1 is the position and int_arg2 the duration, in ms.
                if (bundle != null && !mDragging) {
                    mSeekProgress = bundle.getInt("int_arg1");
                    mDuration = bundle.getInt("int_arg2");
                    mSeekBar.setMax(mDuration);
                    mSeekBar.setProgress(mSeekProgress);
                    mCurrTime.setText(formatTime(mSeekProgress));
                    mTotalTime.setText(formatTime(mDuration));
                }
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                // Set before setPlaying so the button reads 重播; then the bars show.
                isComplate = true;
                setPlaying(false);
                setControllerState(true);
                break;
            default:
                break;
        }
        // After the event's own values, so a seek asked for in the group wins over this tick.
        syncGroupValues();
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        setPlaying(false);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // Other receivers may have changed the group, so it is read again.
        syncGroupValues();
    }

    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        syncGroupValues();
        switch (eventCode) {
            case -201:
                // Toggles from the last state: two -201 in a row show, then hide.
                setControllerState(!mControllerShow);
                return null;
            case -202:
                // While locked, play/pause requests are ignored.
                if (!isLockScreent()) {
                    togglePlay();
                }
                return null;
            case -205:
                Bundle answer = new Bundle();
                // A missing bundle answers false; x and y are taken in the root's coordinates.
                answer.putBoolean("hit", bundle != null && hitsControl(bundle.getInt("int_arg1"), bundle.getInt("int_arg2")));
                return answer;
            default:
                return null;
        }
    }

    private boolean hitsControl(int x, int y) {
        return hits(mTopBar, x, y) || hits(mBottomBar, x, y) || hits(mLock, x, y);
    }

    private boolean hits(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        // getHitRect gives bounds in the parent's coordinates, here mRoot; GONE views already
        // returned false above.
        view.getHitRect(rect);
        return rect.contains(x, y);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // Drops a pending hide so it does not run after unbinding.
        mHandler.removeCallbacks(mHideRunnable);
    }
}
