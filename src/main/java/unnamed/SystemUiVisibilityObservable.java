/*
 * Observable that emits a view's system UI visibility flags: each subscription installs a
 * disposable that is also the view's visibility listener and forwards each change to the observer.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class SystemUiVisibilityObservable extends Observable<Integer> {
    private final View view;

    SystemUiVisibilityObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        // Off the main thread checkMainThread returns false after signalling an error to the
        // observer, so no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        SystemUiVisibilityDisposable disposable = new SystemUiVisibilityDisposable(view, observer);
        observer.onSubscribe(disposable);
        // A view holds one such listener, so a later subscription on the same view replaces this
        // one's.
        view.setOnSystemUiVisibilityChangeListener(disposable);
    }

    static final class SystemUiVisibilityDisposable extends MainThreadDisposable implements View.OnSystemUiVisibilityChangeListener {
        private final View view;
        private final Observer<? super Integer> observer;

        SystemUiVisibilityDisposable(View view, Observer<? super Integer> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnSystemUiVisibilityChangeListener(null);
        }

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // Changes that arrive after disposal are dropped rather than sent on.
            if (!isDisposed()) {
                observer.onNext(visibility);
            }
        }
    }
}
