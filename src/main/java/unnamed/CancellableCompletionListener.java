/*
 * Forwards a task that finished successfully and was not cancelled to an OnSuccessListener by
 * posting a SuccessCallbackRunnable on the given executor. cancel() clears the listener while
 * holding the shared lock object.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CancellableCompletionListener<TResult> implements TaskCompletionListener<TResult> {
  final Object lock = new Object();

  OnSuccessListener<TResult> listener;
  private Executor executor;

  CancellableCompletionListener(Executor executor, OnSuccessListener<TResult> listener) {
    this.listener = listener;
    this.executor = executor;
  }

  @Override
  public final void cancel() {
    synchronized (lock) {
      listener = null;
    }
  }

  @Override
  public final void onComplete(final Task<TResult> task) {
    if (task.isSuccessful() && !task.isCanceled()) {
      executor.execute(new SuccessCallbackRunnable(this, task));
    }
  }
}
