package unnamed;

import java.util.concurrent.Executor;

/**
 * Used for running something in main thread
 */
final class MainThreadExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        // Every task is handed to ArchTaskExecutor, which posts it to the main thread.
        ArchTaskExecutor.getInstance().postToMainThread(runnable);
    }
}
