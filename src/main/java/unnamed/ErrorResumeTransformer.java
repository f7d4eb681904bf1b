package unnamed;

import androidx.annotation.NonNull;

final class ErrorResumeTransformer implements io.reactivex.G {
    @NonNull
    @Override
    public io.reactivex.F apply(@NonNull io.reactivex.A upstream) {
        // A new ErrorResumeFactory is created for each apply call.
        return upstream.onErrorResumeNext(new RxTransformers.ErrorResumeFactory());
    }
}
