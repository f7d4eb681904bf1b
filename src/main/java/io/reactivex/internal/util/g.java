/*
 * Static helpers that let onNext, onError and onComplete reach one consumer from different threads
 * without overlapping, using a shared AtomicInteger wip and AtomicThrowable for each consumer.
 * onNext raises wip from 0 to 1 while it emits. A terminal call that arrives meanwhile only
 * increments wip and leaves delivery to onNext on its way out. The Subscriber and H overloads
 * follow the same steps.
 */
package io.reactivex.internal.util;

import io.reactivex.H;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.RxErrorHandler;
import unnamed.Subscriber;

/**
 * Utility class to serialize only the OnNext
 */
public final class g {

    private g() {
        throw new IllegalStateException("No instances!");
    }

    public static <T> void onNext(Subscriber<? super T> actual, T value, AtomicInteger wip, AtomicThrowable error) {
        // The value is dropped if wip is already non-zero, which holds once a terminal event has
        // claimed it; onNext calls themselves must not overlap.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            // A non-zero result means onError or onComplete ran during the emission, so that
            // terminal event is delivered here.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    public static void onError(Subscriber<?> actual, Throwable t,
            AtomicInteger wip, AtomicThrowable error) {
        // addThrowable fails once the holder has been terminated, so a late error goes to
        // RxErrorHandler instead of the consumer.
        if (!error.addThrowable(t)) {
            RxErrorHandler.onError(t);
            return;
        }
        // Only the first to claim wip delivers; if onNext is running, it delivers the error when
        // it decrements.
        if (wip.getAndIncrement() == 0) {
            actual.onError(error.terminate());
        }
    }

    public static void onComplete(Subscriber<?> actual,
            AtomicInteger wip, AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            // A stored error takes priority over completion.
            Throwable ex = error.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    public static <T> void onNext(H<? super T> actual, T value, AtomicInteger wip, AtomicThrowable error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    public static void onError(H<?> actual, Throwable t,
            AtomicInteger wip, AtomicThrowable error) {
        if (!error.addThrowable(t)) {
            RxErrorHandler.onError(t);
            return;
        }
        if (wip.getAndIncrement() == 0) {
            actual.onError(error.terminate());
        }
    }

    public static void onComplete(H<?> actual,
            AtomicInteger wip, AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }
}
