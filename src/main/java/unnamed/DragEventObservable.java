/*
 * Turns drag events on one view into an Observable. Each subscription made on the main thread
 * installs a listener that forwards the events passing the predicate. The listener detaches itself
 * on disposal, and delivery ends on disposal or when the predicate throws.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class DragEventObservable extends Observable<DragEvent> {

    private final View view;
    private final ThrowingPredicate<? super DragEvent> predicate;

    DragEventObservable(View view, ThrowingPredicate<? super DragEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super DragEvent> observer) {
        // Off the main thread, no listener is installed.
        if (Preconditions.checkMainThread(observer)) {
            DragListenerDisposable listener = new DragListenerDisposable(view, predicate, observer);
            // onSubscribe runs before the listener is attached, so the observer can dispose before
            // any event arrives.
            observer.onSubscribe(listener);
            view.setOnDragListener(listener);
        }
    }

    static final class DragListenerDisposable extends MainThreadDisposable implements View.OnDragListener {

        private final View view;
        private final ThrowingPredicate<? super DragEvent> predicate;
        private final Observer<? super DragEvent> observer;

        DragListenerDisposable(View view, ThrowingPredicate<? super DragEvent> predicate, Observer<? super DragEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Clears the view's drag listener, which also removes any listener set on the view
            // after this one.
            this.view.setOnDragListener(null);
        }

        @Override
        public boolean onDrag(View view, DragEvent event) {
            // Returning false tells the view the event was not handled.
            if (isDisposed()) {
                return false;
            }
            try {
                if (this.predicate.test(event)) {
                    this.observer.onNext(event);
                    return true;
                }
                return false;
            } catch (Exception e) {
                // A throwing predicate is reported once as an error, and the subscription is then
                // disposed, which removes the listener.
                this.observer.onError(e);
                dispose();
                return false;
            }
        }
    }
}
