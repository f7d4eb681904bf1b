/*
 * Rx observable that emits a placeholder item each time the view's tree reports a global layout
 * pass, and never completes. When checkMainThread fails, the subscription registers nothing;
 * disposing removes the listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;

final class ViewGlobalLayoutObservable extends io.reactivex.Observable<Object> {
  private final View view;

  ViewGlobalLayoutObservable(View view) {
    this.view = view;
  }

  @Override
  protected void subscribeActual(io.reactivex.Observer<? super Object> observer) {
    if (com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread(observer)) {
      GlobalLayoutDisposable disposable = new GlobalLayoutDisposable(this.view, observer);
      // The observer gets the disposable before the listener is added, so it can dispose before
      // the first event.
      observer.onSubscribe(disposable);
      this.view.getViewTreeObserver().addOnGlobalLayoutListener(disposable);
    }
  }

  static final class GlobalLayoutDisposable extends MainThreadDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final io.reactivex.Observer<? super Object> observer;

    GlobalLayoutDisposable(View view, io.reactivex.Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override
    protected void onDispose() {
      this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
      // Skips layout passes that arrive after disposal.
      if (!this.isDisposed()) {
        this.observer.onNext(Notification.INSTANCE);
      }
    }
  }
}
