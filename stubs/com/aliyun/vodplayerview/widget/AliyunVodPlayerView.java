// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module). It draws no video and no controls: it
// plays its source on an AliPlayer (which keeps the state, position, speed and volume), keeps the screen mode,
// brightness and settings, shows error tips as text, watches the network, and calls back the listeners the
// app registers (prepared/auto play, completion, errors, seek start, network, screen type).
package com.aliyun.vodplayerview.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.aliyun.vodplayerview.view.more.SpeedValue;

public class AliyunVodPlayerView extends RelativeLayout {

    public enum Theme { Blue, Green, Orange, Red }

    public enum PlayViewType { Download, ScreenCast }

    private final AliPlayer mPlayer;
    private final TextView mTipView;
    private VidAuth mVidAuth;
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    private Theme mTheme = Theme.Blue;
    private boolean mAutoPlay;
    private boolean mLocked;
    private boolean mControlBarCanShow = true;
    private boolean mPlayingCacheEnabled;
    private String mPlayingCacheDir;
    private int mScreenBrightness = 50;
    private boolean mNetConnected = true;
    private boolean mNetReceiverRegistered;

    private OnAutoPlayListener mOnAutoPlayListener;
    private IPlayer.OnCompletionListener mOnCompletionListener;
    private IPlayer.OnErrorListener mOnErrorListener;
    private NetConnectedListener mNetConnectedListener;
    private OnPlayerViewClickListener mOnPlayerViewClickListener;
    private OnScreenBrightnessListener mOnScreenBrightnessListener;
    private OnSeekStartListener mOnSeekStartListener;
    private OnTimeExpiredErrorListener mOnTimeExpiredErrorListener;
    private OnBackClickListener mOnBackClickListener;
    private OnControlListener mOnControlListener;

    private final BroadcastReceiver mNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean connected = NetWatchdog.hasNet(context);
            if (connected == mNetConnected) {
                return;
            }
            mNetConnected = connected;
            if (mNetConnectedListener == null) {
                return;
            }
            if (connected) {
                mNetConnectedListener.onReNetConnected(true);
            } else {
                mNetConnectedListener.onNetUnConnected();
            }
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mPlayer = AliPlayerFactory.createAliPlayer(context);
        mPlayer.setOnPreparedListener(() -> {
            if (mAutoPlay && mOnAutoPlayListener != null) {
                mOnAutoPlayListener.onAutoPlay();
            }
        });
        mPlayer.setOnCompletionListener(() -> {
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        });
        mTipView = new TextView(context);
        mTipView.setTextColor(Color.WHITE);
        mTipView.setGravity(Gravity.CENTER);
        mTipView.setVisibility(GONE);
        mTipView.setOnClickListener(v -> {
            // Tapping the tip asks to try again.
            mTipView.setVisibility(GONE);
            if (mNetConnectedListener != null) {
                mNetConnectedListener.onRefreshNet();
            }
        });
        addView(mTipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mNetConnected = NetWatchdog.hasNet(getContext());
        getContext().registerReceiver(mNetReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        mNetReceiverRegistered = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mNetReceiverRegistered) {
            getContext().unregisterReceiver(mNetReceiver);
            mNetReceiverRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    /** Plays a VOD video. The player prepares once the current message is done, so settings made right after apply. */
    public void setAuthInfo(VidAuth vidAuth) {
        mVidAuth = vidAuth;
        mTipView.setVisibility(GONE);
        mPlayer.setDataSource(vidAuth);
        post(this::prepare);
    }

    /** Plays a video by address (a URL or a downloaded file). */
    public void setLocalSource(UrlSource urlSource) {
        mVidAuth = null;
        mTipView.setVisibility(GONE);
        mPlayer.setDataSource(urlSource);
        post(this::prepare);
    }

    private void prepare() {
        mPlayer.setAutoPlay(mAutoPlay);
        mPlayer.prepare();
    }

    /** The VOD video being played, or null. */
    public VidAuth getCurrentMediaInfo() {
        return mVidAuth;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setOnAutoPlayListener(OnAutoPlayListener listener) {
        mOnAutoPlayListener = listener;
    }

    public void start() {
        mPlayer.start();
    }

    public void pause() {
        mPlayer.pause();
    }

    public void onResume() {
        if (mAutoPlay && mPlayer.getState() != IPlayer.completion) {
            mPlayer.start();
        }
    }

    public void onStop() {
        mPlayer.pause();
    }

    public void onDestroy() {
        mPlayer.release();
    }

    public int getPlayerState() {
        return mPlayer.getState();
    }

    public boolean isCompleted() {
        return mPlayer.getState() == IPlayer.completion;
    }

    public int getDuration() {
        return (int) mPlayer.getDuration();
    }

    public int getPosition() {
        return (int) mPlayer.getCurrentPosition();
    }

    public int getVideoPosition() {
        return (int) mPlayer.getCurrentPosition();
    }

    public void setVideoPosition(int position) {
        mPlayer.seekTo(position);
    }

    /** A seek asked for while the player is small (no controls shown). */
    public void smallSeekTo(int position) {
        if (mOnSeekStartListener != null) {
            mOnSeekStartListener.onSeekStart(position);
        }
        mPlayer.seekTo(position);
    }

    public float getCurrentSpeed() {
        return mPlayer.getSpeed();
    }

    public void changeSpeed(SpeedValue speedValue) {
        mPlayer.setSpeed(speedValue.getValue());
    }

    /** Volume, 0-1. */
    public float getCurrentVolume() {
        return mPlayer.getVolume();
    }

    public void setCurrentVolume(float volume) {
        mPlayer.setVolume(volume);
    }

    /** Brightness, 0-100. */
    public int getScreenBrightness() {
        return mScreenBrightness;
    }

    public void setScreenBrightness(int screenBrightness) {
        mScreenBrightness = screenBrightness;
    }

    public AliyunScreenMode getmCurrentScreenMode() {
        return mCurrentScreenMode;
    }

    public void changeScreenMode(AliyunScreenMode targetMode, boolean isReverse, boolean fromUser) {
        mCurrentScreenMode = targetMode;
    }

    /** The back key in full screen returns to the small player. */
    public boolean onKeyDown() {
        if (mCurrentScreenMode == AliyunScreenMode.Full && !mLocked) {
            if (mOnControlListener != null) {
                mOnControlListener.setScreenType(AliyunScreenMode.Small, false, false);
            } else {
                changeScreenMode(AliyunScreenMode.Small, false, false);
            }
            return false;
        }
        return !mLocked;
    }

    public void lockScreen(boolean lockScreen) {
        mLocked = lockScreen;
    }

    public void setControlBarCanShow(boolean canShow, boolean fromUser) {
        mControlBarCanShow = canShow;
    }

    public void updateScreenShow() {
        mTipView.setVisibility(GONE);
    }

    public void setTheme(Theme theme) {
        mTheme = theme;
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
        mPlayingCacheEnabled = enable;
        mPlayingCacheDir = saveDir;
    }

    public void showErrorTipView(int errorCode, String errorEvent, String errorMsg, String title) {
        mPlayer.pause();
        mTipView.setText(errorMsg + "\n(" + errorCode + ")");
        mTipView.setVisibility(VISIBLE);
    }

    public void showNetErrorTipView(String title) {
        mPlayer.pause();
        mTipView.setText("Network unavailable");
        mTipView.setVisibility(VISIBLE);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mNetConnectedListener = listener;
    }

    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener listener) {
        mOnPlayerViewClickListener = listener;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        mOnScreenBrightnessListener = listener;
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        mOnSeekStartListener = listener;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        mOnTimeExpiredErrorListener = listener;
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        mOnBackClickListener = listener;
    }

    public void setOnControlListener(OnControlListener listener) {
        mOnControlListener = listener;
    }

    public interface OnAutoPlayListener {
        void onAutoPlay();
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();

        void onRefreshNet();
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnPlayerViewClickListener {
        void onClick(AliyunScreenMode screenMode, PlayViewType viewType);
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    public interface OnBackClickListener {
        void onBackClickListener(boolean isWindow);
    }

    public interface OnControlListener {
        void ControlPaddingChange(AliyunScreenMode mode);

        void setScreenType(AliyunScreenMode mode, boolean isClickFull, boolean isOrientationPortrait);

        void showSmallWindow();

        void showCatalog();

        void showControlType(boolean show);
    }
}
