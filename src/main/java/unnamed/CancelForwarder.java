/*
 * Task callback that hands a CanceledRunnable wrapping itself to the executor when a finished task
 * reports cancellation; cancel() clears the listener while holding the shared lock.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CancelForwarder<TResult> implements TaskCallback<TResult> {

    final Object lock = new Object();
    private Executor executor;
    OnCanceledListener listener;

    CancelForwarder(Executor executor, OnCanceledListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // A task that completed or failed without being canceled produces no call.
        if (task.isCanceled()) {
            this.executor.execute(new CanceledRunnable(this));
        }
    }
}
