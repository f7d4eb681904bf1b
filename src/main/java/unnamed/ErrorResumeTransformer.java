/*
 * Makes an observable chain recover from errors: onErrorResumeNext switches to the observable that
 * a new RxTransformers.ErrorResumeFactory returns for the error.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class ErrorResumeTransformer implements ObservableTransformer {
    @NonNull
    @Override
    public ObservableSource apply(@NonNull Observable upstream) {
        return upstream.onErrorResumeNext(new RxTransformers.ErrorResumeFactory());
    }
}
