/*
 * Static helpers around Task: an already completed task, combined tasks that finish after a whole
 * collection, a result read, and a main-thread guard. whenAll() attaches one shared
 * CountingListener to every task, and whenAllComplete() and whenAllResults() continue from it with
 * their own continuations.
 */
package unnamed;

import android.os.Looper;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * 此类包含用于与Task交互的静态实用程序方法.
 */
public final class Tasks {

    public static <TResult> Task<TResult> forResult(TResult tResult) {
        // The source is completed before the task is returned, so callers get an already finished
        // task.
        TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        tcs.setResult(tResult);
        return tcs.getTask();
    }

    public static Task<List<Task<?>>> whenAllComplete(
            Collection<? extends Task<?>> tasks) {
        return whenAll(tasks).continueWith(new AllCompleteContinuation(tasks));
    }

    /**
     * Does not wait. It checks isSuccessful() once and otherwise throws ExecutionException
     * wrapping getException().
     */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException{
        if (task.isSuccessful()) {
            return task.getResult();
        } else  {
            throw new ExecutionException(task.getException());
        }
    }

    public static void ensureNotOnMainThread(String errorMessage) {
        // A thread without a Looper gets null here, which never equals the main Looper, so such
        // threads pass the check.
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        if (myLooper == mainLooper) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static final class LatchListener<TResult> implements
            OnCanceledListener, OnFailureListener, OnSuccessListener<TResult> {
        /**
         * With a count of 1, the first outcome of any kind releases waiters.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onSuccess(TResult result) {
            latch.countDown();
        }

        @Override
        public final void onFailure(Exception e) {
            latch.countDown();
        }

        @Override
        public final void onCanceled() {
            latch.countDown();
        }
    }

    public static <TResult> Task<List<TResult>> whenAllResults(
            Collection<? extends Task<?>> tasks) {
        return whenAll(tasks).continueWith(new AllResultsContinuation(tasks));
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        // An empty collection yields a task completed with null, and no listeners are attached.
        if (tasks.isEmpty()) {
            return Tasks.forResult(null);
        }
        // Every element is checked before any listener is added, so a null element leaves all
        // tasks untouched.
        for (Task<?> task : tasks) {
            if (task == null) {
                throw new NullPointerException("task can not is null");
            }
        }
        VoidTask voidTask = new VoidTask<>();
        // Sized by tasks.size(), so a task listed twice is counted twice and receives each
        // listener twice.
        CountingListener countingListener = new CountingListener<>(tasks.size(), voidTask);
        for (Task<?> task : tasks) {
            // Success, failure and cancellation all report to the same listener.
            task.addOnSuccessListener(AppExecutors.immediate(), countingListener);
            task.addOnFailureListener(AppExecutors.immediate(), countingListener);
            task.addOnCanceledListener(AppExecutors.immediate(), countingListener);
        }
        return voidTask;
    }

    public final <TResult> Task<TResult> callOn(final Executor executor,
                                                final Callable<TResult> tCallable) {
        TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        try {
            // If execute() throws, for example on rejection, the exception fails the returned task
            // instead of reaching the caller.
            executor.execute(new CallableRunnable(this, tcs, tCallable));
        } catch (Exception e) {
            tcs.setException(e);
        }
        return tcs.getTask();
    }
}
