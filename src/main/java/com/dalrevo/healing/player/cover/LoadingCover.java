/*
 * Shows a centred white spinner over the player while a source loads. It is switched on when a
 * source is set and off at the first sign of playback or at an end state, and any error also hides
 * it.
 */
package com.dalrevo.healing.player.cover;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

import unnamed.LoadingDrawable;

/**
 * A player cover that shows a spinner from the moment a source is set until it plays, and hides it
 * once playback runs, pauses, stops or ends.
 */
public class LoadingCover extends BaseCover {
    private FrameLayout mRoot;
    private LoadingDrawable mLoadingDrawable;

    public LoadingCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        mRoot = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        mLoadingDrawable = new LoadingDrawable();
        mLoadingDrawable.setColor(0xFFFFFFFF);
        imageView.setImageDrawable(mLoadingDrawable);
        // 36dp converted to pixels for the screen density, e.g. 108 px at density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
        mRoot.addView(imageView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        // Hidden until a source is set.
        mRoot.setVisibility(View.GONE);
        return mRoot;
    }

    private void setLoadingState(boolean show) {
        mRoot.setVisibility(show ? View.VISIBLE : View.GONE);
        // Animation starts and stops together with visibility, so the drawable never runs while
        // hidden.
        if (show) {
            mLoadingDrawable.start();
        } else {
            mLoadingDrawable.stop();
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                setLoadingState(true);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
            // Any of these hides it, so the first progress tick clears it even without a start or
            // resume event. Events not listed change nothing, so it stays hidden until the next
            // source is set.
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                setLoadingState(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Any error code hides it.
        setLoadingState(false);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
