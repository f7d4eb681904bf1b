// Stand-in for com.aliyun.player (Aliyun player SDK). A device without a decoder: it keeps the source, the
// state, the speed, the volume and the position (advancing with the clock at the play speed while started)
// and calls back the prepared, state, progress and completion listeners. The duration is unknown (0)
// without a decoder, so playback only completes when one is set.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliPlayer implements IPlayer {
    private static final long TICK_MS = 1000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Object source;
    private int state = idle;
    private boolean autoPlay;
    private float speed = 1f;
    private float volume = 1f;
    private long duration;
    private long basePosition;
    private long baseUptime;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnStateChangedListener onStateChangedListener;
    private OnProgressListener onProgressListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) {
                return;
            }
            long position = getCurrentPosition();
            if (duration > 0 && position >= duration) {
                basePosition = duration;
                setState(completion);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
                return;
            }
            if (onProgressListener != null) {
                onProgressListener.onProgress(position);
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    AliPlayer(Context context) {
        this.context = context;
    }

    public void setDataSource(VidAuth vidAuth) {
        setSource(vidAuth);
    }

    public void setDataSource(UrlSource urlSource) {
        setSource(urlSource);
    }

    private void setSource(Object newSource) {
        handler.removeCallbacks(tick);
        source = newSource;
        basePosition = 0;
        duration = 0;
        setState(initalized);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void prepare() {
        if (source == null) {
            return;
        }
        // The Aliyun SDK prepares asynchronously and calls onPrepared once the source has loaded;
        // this stub reaches prepared and calls the listener before prepare returns, with no
        // loading at all.
        setState(prepared);
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
        if (autoPlay) {
            start();
        }
    }

    public void start() {
        if (state == idle || state == initalized || state == error) {
            return;
        }
        if (state == completion || state == stopped) {
            basePosition = 0;
        }
        baseUptime = SystemClock.uptimeMillis();
        setState(started);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (state != started) {
            return;
        }
        holdPosition(paused);
    }

    public void stop() {
        if (state == idle || state == stopped) {
            return;
        }
        holdPosition(stopped);
    }

    public void release() {
        handler.removeCallbacks(tick);
        source = null;
        setState(idle);
    }

    public void seekTo(long position) {
        // Seeking here only moves the stored position, which getCurrentPosition reports at once,
        // whereas the SDK seeks asynchronously.
        basePosition = duration > 0 ? Math.min(position, duration) : Math.max(0, position);
        baseUptime = SystemClock.uptimeMillis();
    }

    public void setSpeed(float speed) {
        basePosition = getCurrentPosition();
        baseUptime = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void setVolume(float volume) {
        // The volume is only stored and read back; no sound is produced.
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public int getState() {
        return state;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        if (state != started) {
            return basePosition;
        }
        long position = basePosition + (long) ((SystemClock.uptimeMillis() - baseUptime) * speed);
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    private void holdPosition(int newState) {
        basePosition = getCurrentPosition();
        handler.removeCallbacks(tick);
        setState(newState);
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }
}
