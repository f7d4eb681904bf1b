/*
 * Keeps one shared static CompositeDisposable for all callers. add skips null and swaps in a fresh
 * container once the old one is disposed, because a disposed container would dispose anything
 * added to it instead of holding it.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the RxBus subscriptions of screens; remove disposes one.
 */
public final class SubscriptionManager {

    private static CompositeDisposable subscriptions = new CompositeDisposable();

    private SubscriptionManager() {
    }

    public static void add(Disposable disposable) {
        if (disposable != null) {
            if (subscriptions.isDisposed()) {
                subscriptions = new CompositeDisposable();
            }
            subscriptions.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            subscriptions.remove(disposable);
        }
    }
}
