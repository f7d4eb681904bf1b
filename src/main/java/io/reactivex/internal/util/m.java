package io.reactivex.internal.util;

import unnamed.Subscriber;

/**
 * State and callbacks used when draining a queue towards a subscriber.
 *
 * @param <T> the value type of the queue
 * @param <U> the value type the subscriber can handle
 */
public interface m<T, U> {
    boolean cancelled();
    boolean done();
    Throwable error();

    /**
     * enter claims the drain; leave(n) subtracts the n passes handled and returns what remains, so
     * a drain loop repeats until it returns 0.
     */
    boolean enter();
    int leave(int wip);

    boolean accept(Subscriber<? super U> subscriber, T value);

    /**
     * produced(n) deducts emitted items from the amount that requested() reports.
     */
    long requested();
    long produced(long n);
}
