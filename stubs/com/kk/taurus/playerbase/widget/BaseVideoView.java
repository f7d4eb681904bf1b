// Stand-in for com.kk.taurus.playerbase (PlayerBase). It draws no video: it keeps the source, the play state,
// the position (advancing with the clock at the play speed while playing) and tells the player-event listener,
// the receivers and the event handler, as a player would. The duration is unknown (0) without a decoder, so
// playback only completes when a duration is known.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.IPlayer;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.BaseReceiver;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

public class BaseVideoView extends FrameLayout {
    private static final long TIMER_MS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DataSource mDataSource;
    private IReceiverGroup mReceiverGroup;
    private OnPlayerEventListener mOnPlayerEventListener;
    private OnVideoViewEventHandler mEventHandler;
    private AspectRatio mAspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private int mState = IPlayer.STATE_IDLE;
    private float mSpeed = 1f;
    private int mDuration;
    /** Position (ms) when the clock last started or stopped counting. */
    private int mBasePosition;
    private long mBaseUptime;

    private final Runnable mTimer = new Runnable() {
        @Override
        public void run() {
            if (mState != IPlayer.STATE_STARTED) {
                return;
            }
            int position = getCurrentPosition();
            if (mDuration > 0 && position >= mDuration) {
                mBasePosition = mDuration;
                mState = IPlayer.STATE_PLAYBACK_COMPLETE;
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("int_arg1", position);
            bundle.putInt("int_arg2", mDuration);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE, bundle);
            mHandler.postDelayed(this, TIMER_MS);
        }
    };

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        mAspectRatio = aspectRatio;
        // The ratio is only stored here and nothing reads mAspectRatio, so the picture is never
        // refitted; PlayerBase applies the ratio to its render view.
        requestLayout();
    }

    public void setEventHandler(OnVideoViewEventHandler eventHandler) {
        mEventHandler = eventHandler;
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        mOnPlayerEventListener = listener;
    }

    /** Lays the covers over the view and routes their events to the event handler. */
    public void setReceiverGroup(IReceiverGroup receiverGroup) {
        // Covers and event routes are set up only here, from the receivers the group holds at this
        // moment; a receiver added later gets neither, unlike PlayerBase, whose view follows
        // changes to the group.
        removeAllViews();
        mReceiverGroup = receiverGroup;
        if (receiverGroup == null) {
            return;
        }
        receiverGroup.forEach(receiver -> {
            if (receiver instanceof BaseReceiver) {
                ((BaseReceiver) receiver).bindReceiverEventListener((eventCode, bundle) -> {
                    if (mEventHandler != null) {
                        mEventHandler.onAssistHandle(this, eventCode, bundle);
                    }
                });
            }
            if (receiver instanceof BaseCover && ((BaseCover) receiver).getView() != null) {
                addView(((BaseCover) receiver).getView(),
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        });
    }

    public void setDataSource(DataSource dataSource) {
        mHandler.removeCallbacks(mTimer);
        mDataSource = dataSource;
        mBasePosition = dataSource.getStartPos();
        mDuration = 0;
        mState = IPlayer.STATE_INITIALIZED;
        Bundle bundle = new Bundle();
        bundle.putSerializable("serializable_data", dataSource);
        // Both events go out within this call and mDuration stays 0; in PlayerBase ON_PREPARED
        // comes later, once the decoder has prepared the source, and the duration is known from
        // then on.
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET, bundle);
        mState = IPlayer.STATE_PREPARED;
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, null);
    }

    public void start() {
        if (mDataSource == null) {
            return;
        }
        if (mState == IPlayer.STATE_PLAYBACK_COMPLETE || mState == IPlayer.STATE_STOPPED) {
            mBasePosition = 0;
        }
        startClock();
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, null);
    }

    /** Plays the current source again from msc (ms). */
    public void rePlay(int msc) {
        if (mDataSource == null) {
            return;
        }
        mBasePosition = msc;
        startClock();
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, null);
    }

    public void pause() {
        if (mState != IPlayer.STATE_STARTED) {
            return;
        }
        stopClock(IPlayer.STATE_PAUSED);
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE, null);
    }

    public void resume() {
        if (mState != IPlayer.STATE_PAUSED) {
            return;
        }
        startClock();
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, null);
    }

    public void stop() {
        if (mState == IPlayer.STATE_IDLE || mState == IPlayer.STATE_STOPPED) {
            return;
        }
        stopClock(IPlayer.STATE_STOPPED);
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
    }

    /** Stops and lets go of the source. */
    public void stopPlayback() {
        stop();
        mDataSource = null;
        mState = IPlayer.STATE_IDLE;
    }

    /** Moves the current position; with no source, or once stopped, there is nothing to move. */
    public void seekTo(int msc) {
        if (mDataSource == null || mState == IPlayer.STATE_STOPPED) {
            return;
        }
        mBasePosition = mDuration > 0 ? Math.min(msc, mDuration) : msc;
        mBaseUptime = SystemClock.uptimeMillis();
        Bundle bundle = new Bundle();
        bundle.putInt("int_data", mBasePosition);
        // Only ON_SEEK_TO is sent; PlayerBase also sends a seek-complete event once the player has
        // actually moved.
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO, bundle);
    }

    public void setSpeed(float speed) {
        // The position so far counts at the old speed.
        mBasePosition = getCurrentPosition();
        mBaseUptime = SystemClock.uptimeMillis();
        mSpeed = speed;
        Bundle bundle = new Bundle();
        bundle.putFloat("float_data", speed);
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SPEED_CHANGE, bundle);
    }

    public int getState() {
        return mState;
    }

    public int getCurrentPosition() {
        if (mState != IPlayer.STATE_STARTED) {
            return mBasePosition;
        }
        int position = mBasePosition + (int) ((SystemClock.uptimeMillis() - mBaseUptime) * mSpeed);
        return mDuration > 0 ? Math.min(position, mDuration) : position;
    }

    public int getDuration() {
        return mDuration;
    }

    private void startClock() {
        mBaseUptime = SystemClock.uptimeMillis();
        mState = IPlayer.STATE_STARTED;
        mHandler.removeCallbacks(mTimer);
        mHandler.postDelayed(mTimer, TIMER_MS);
    }

    private void stopClock(int state) {
        mBasePosition = getCurrentPosition();
        mState = state;
        mHandler.removeCallbacks(mTimer);
    }

    private void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        if (mReceiverGroup != null) {
            mReceiverGroup.forEach(receiver -> receiver.onPlayerEvent(eventCode, bundle));
        }
        if (mOnPlayerEventListener != null) {
            mOnPlayerEventListener.onPlayerEvent(eventCode, bundle);
        }
    }
}
