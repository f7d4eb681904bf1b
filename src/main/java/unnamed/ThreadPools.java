/*
 * Shared executors: a factory for background pools sized from the CPU count, and a single executor
 * that posts work to the Android main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 常用线程池
 */
public final class ThreadPools {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * For example, with 4 processors this gives 5 core threads and a maximum of 9.
     */
    static final int corePoolSize = cpuCount + 1;

    static final int maxPoolSize = cpuCount * 2 + 1;

    private static final ThreadPools instance = new ThreadPools();

    /**
     * 主线程
     */
    private final Executor mainExecutor = new MainThreadExecutor();

    //  线程空闲超过1秒就移除（包括核心线程）
    public static ExecutorService newThreadPool() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Idle core threads also end, so a pool left idle for one second holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * 在主线程执行任务的Executor
     */
    public static Executor getMainExecutor() {
        return instance.mainExecutor;
    }

    // 封装Handler，将任务投递到主线程
    static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable r) {
            // A new Handler is made on each call, but every Handler posts to the same main looper
            // queue, so tasks posted from one thread run in the order they were submitted.
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
