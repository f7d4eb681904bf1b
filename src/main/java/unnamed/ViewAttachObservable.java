/*
 * Emits an event each time the given view is attached to or detached from a window, for as long as
 * the subscription is live. Subscribing registers a ViewAttachObserver as the view's attach-state
 * listener, and disposing removes it again.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class ViewAttachObservable extends Observable<ViewWrapper> {
    private final View view;

    ViewAttachObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super ViewWrapper> observer) {
        // Subscribing must happen on the main thread; when this check fails, no listener is
        // registered.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ViewAttachObservable.ViewAttachObserver listener = new ViewAttachObservable.ViewAttachObserver(view, observer);
        // onSubscribe runs before the listener is added, so the observer already holds the
        // disposable before any event can arrive.
        observer.onSubscribe(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    static final class ViewAttachObserver extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        private final View view;
        private final Observer<? super ViewWrapper> observer;

        ViewAttachObserver(View view, Observer<? super ViewWrapper> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // Events that arrive after disposal are dropped; a detach event is built by
            // ViewBinder.create.
            if (!isDisposed()) {
                observer.onNext(ViewAttachAttachEvent.create(view));
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (!isDisposed()) {
                observer.onNext(ViewBinder.create(view));
            }
        }
    }
}
