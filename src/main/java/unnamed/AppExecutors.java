/*
 * Holds one process-wide set of three executors, created once with the class: a pooled background
 * executor from ThreadPools, the executor ThreadPools.getMainExecutor returns, and an inline
 * executor. The static accessors hand out these shared instances.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AppExecutors {
    private static final AppExecutors INSTANCE = new AppExecutors();
    private final ExecutorService backgroundExecutor = ThreadPools.newThreadPool();
    private final Executor immediateExecutor = new AppExecutors.ImmediateExecutor();
    private final Executor uiExecutor = ThreadPools.getMainExecutor();

    private AppExecutors() {
    }

    static ExecutorService getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    public static Executor immediate() {
        return INSTANCE.immediateExecutor;
    }

    public static Executor uiThread() {
        return INSTANCE.uiExecutor;
    }

    static final class ImmediateExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // Runs the task synchronously on the caller's thread, so any exception it throws
            // reaches the caller directly.
            runnable.run();
        }
    }
}
