/*
 * Success callback that chains a follow-up task: the result goes to the continuation, and the task
 * it returns is watched by a ContinuationCompleteListener built from this object.
 */
package unnamed;

final class ContinuationSuccessListener implements OnSuccessListener {
    final VoidTask source;

    final SuccessContinuation continuation;

    final VoidTask completionSource;

    ContinuationSuccessListener(VoidTask source, SuccessContinuation continuation, VoidTask completionSource) {
        this.source = source;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onSuccess(Object result) {
        Task t;
        // A throwing continuation or a null task fails completionSource instead, so the chain ends
        // there.
        try {
            t = this.continuation.then(result);
        } catch (Exception e) {
            completionSource.setException(e);
            return;
        }
        if (t == null) {
            completionSource.setException(new NullPointerException("SuccessContinuation returned null"));
            return;
        }
        t.addOnCompleteListener(new ContinuationCompleteListener(this));
    }
}
