/*
 * Shows a black overlay with a message and a retry link over the player. Playback errors make it
 * visible, and so does setting a network source while offline. Timer updates keep the last played
 * position, so a tap can ask the video view to retry from there. setErrorState dereferences mRoot
 * and mInfo, which are assigned only in onCreateCoverView.
 */
package com.dalrevo.healing.player.cover;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * A player cover that shows a message and a retry button when playback fails, or when a network
 * source ("network_resource") is set while there is no network. Retry asks the video view to play
 * again from the last known position.
 */
public class ErrorCover extends BaseCover {
    private LinearLayout mRoot;
    private TextView mInfo;
    /**
     * Last position reported by a timer update, reset to 0 on each new source; a retry asks to
     * resume from this value.
     */
    private int mCurrentPosition;

    public ErrorCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setGravity(Gravity.CENTER);
        mRoot.setBackgroundColor(0xFF000000);
        // A clickable root consumes taps on the overlay instead of letting them pass to views
        // underneath.
        mRoot.setClickable(true);
        mInfo = new TextView(context);
        mInfo.setTextColor(0xFFFFFFFF);
        mRoot.addView(mInfo);
        TextView retry = new TextView(context);
        retry.setText("点击重试");
        retry.setTextColor(0xFF3C8CFF);
        retry.setPadding(0, 24, 0, 0);
        retry.setOnClickListener(v -> {
            // Hides the overlay before requesting the retry; if playback fails again, onErrorEvent
            // shows it anew.
            setErrorState(false, null);
            Bundle bundle = new Bundle();
            bundle.putInt("int_data", mCurrentPosition);
            notifyReceiverEvent(OnVideoViewEventHandler.CODE_REQUEST_RETRY, bundle);
        });
        mRoot.addView(retry);
        // Starts hidden; only setErrorState(true, ...) reveals it.
        mRoot.setVisibility(View.GONE);
        return mRoot;
    }

    private void setErrorState(boolean show, String info) {
        // Callers hiding the overlay pass null, which clears the text.
        mInfo.setText(info);
        mRoot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service and a missing active network both count as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // A new source starts from 0, so a retry before the first timer update replays
                // from the beginning.
                mCurrentPosition = 0;
                // Read from the shared group value; a missing group counts as not a network
                // source, so the offline message is skipped.
                boolean networkSource = getGroupValue() != null && getGroupValue().getBoolean("network_resource");
                if (networkSource && !isNetworkConnected()) {
                    setErrorState(true, "网络异常，请检查网络后重试");
                } else {
                    setErrorState(false, null);
                }
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                if (bundle != null) {
                    mCurrentPosition = bundle.getInt("int_arg1");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Every error code shows the same message; neither the code nor the bundle is inspected.
        setErrorState(true, "视频播放出错了");
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
