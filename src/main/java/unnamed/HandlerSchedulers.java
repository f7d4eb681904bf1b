package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.Scheduler;

/**
 * Schedulers based on an Android {@link android.os.Handler}.
 */
public final class HandlerSchedulers {

    /**
     * Create a {@link Scheduler} which uses the provided {@link Looper} to execute {@link Runnable}s.
     */
    public static Scheduler from(Looper looper) {
        return from(looper, false);
    }

    /**
     * Create a {@link Scheduler} instance which dispatches messages to the specified {@code looper}
     * using a {@link Handler}.  If {@code async} is {@code true}, then messages will be dispatched
     * as asynchronous messages when possible to do so.
     */
    @SuppressLint("NewApi")
    public static Scheduler from(Looper looper, boolean async) {
        if (looper == null) throw new NullPointerException("looper == null");
        if (Build.VERSION.SDK_INT < 16) {
            // Asynchronous messages need API 16.
            async = false;
        } else if (async && Build.VERSION.SDK_INT < 22) {
            // Confirm that we can use the new API.
            Message message = Message.obtain();
            // A NoSuchMethodError falls back to synchronous messages. The probe message is
            // recycled in both cases, and from API 22 on, async is kept as given.
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            message.recycle();
        }

        return new LooperScheduler(new Handler(looper), async);
    }

    /**
     * Built once at class load. mainThread passes it through SchedulerHooks on every call.
     */
    private static final Scheduler mainThreadScheduler =
            SchedulerHooks.initMainThreadScheduler(new MainThreadSchedulerCallable());

    /**
     * A {@link Scheduler} which executes actions on the Android UI thread.
     */
    public static Scheduler mainThread() {
        return SchedulerHooks.onMainThreadScheduler(mainThreadScheduler);
    }

    private HandlerSchedulers() {
        // Throws even when reached through reflection.
        throw new AssertionError("No instances.");
    }

    static final class MainThreadHolder {
        static final Scheduler scheduler =
                new LooperScheduler(new Handler(Looper.getMainLooper()), false);

        private MainThreadHolder() {}
    }
}
