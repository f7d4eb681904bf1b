package io.reactivex.internal.util;

import java.util.concurrent.CountDownLatch;

import unnamed.ThrowingConsumer;
import unnamed.ThrowingRunnable;

/**
 * Latch that is released by an error or by completion and keeps the error it received.
 */
public final class d extends CountDownLatch implements ThrowingConsumer<Throwable>, ThrowingRunnable {

    /**
     * Written before countDown, so a thread returning from await sees the error.
     */
    public Throwable a;

    public d() {
        // A count of 1 means either an error or completion releases all waiters.
        super(1);
    }

    @Override
    public void accept(Throwable t) {
        a = t;
        countDown();
    }

    @Override
    public void run() {
        countDown();
    }
}
