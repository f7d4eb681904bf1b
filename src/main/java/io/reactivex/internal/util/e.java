/*
 * Keeps the Disposable passed to accept in field a for later reads; each call replaces the
 * previous one.
 */
package io.reactivex.internal.util;

import io.reactivex.disposables.Disposable;

import unnamed.ThrowingConsumer;

/**
 * Captures the disposable it receives.
 */
public final class e implements ThrowingConsumer<Disposable> {

    public Disposable a;

    @Override
    public void accept(Disposable d) throws Exception {
        a = d;
    }
}
