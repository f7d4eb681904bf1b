/*
 * Observable that emits Notification.INSTANCE each time the view is attached to a window when
 * notifyOnAttach is true, or each time it is detached when it is false. Each subscriber gets its
 * own AttachListener, which serves both as the disposable handed to the observer and as the view's
 * attach-state listener. Disposing it removes it from the view. The observable never signals
 * completion.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class ViewAttachObservable2 extends Observable<Object> {
    private final View view;
    private final boolean notifyOnAttach;

    ViewAttachObservable2(View view, boolean notifyOnAttach) {
        this.view = view;
        this.notifyOnAttach = notifyOnAttach;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // When subscribing off the main thread, the subscription stops here, before any listener
        // is added to the view.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        AttachListener listener = new AttachListener(view, notifyOnAttach, observer);
        // onSubscribe runs before the listener is registered, so the observer already holds the
        // disposable when the first event can arrive.
        observer.onSubscribe(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    static final class AttachListener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        private final View view;
        private final boolean notifyOnAttach;
        private final Observer<? super Object> observer;

        AttachListener(View view, boolean notifyOnAttach, Observer<? super Object> observer) {
            this.view = view;
            this.notifyOnAttach = notifyOnAttach;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // The isDisposed check drops callbacks that arrive after disposal but before the
            // listener has been removed.
            if (notifyOnAttach && !isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (!notifyOnAttach && !isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
