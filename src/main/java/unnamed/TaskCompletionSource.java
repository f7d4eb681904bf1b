/*
 * Producer side of a Task. getTask returns the VoidTask that setResult and setException complete,
 * and a given CancellationToken gets a CancellationListener registered for this source.
 */
package unnamed;

public class TaskCompletionSource<TResult> {
    final VoidTask<TResult> source = new VoidTask<>();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(CancellationToken token) {
        token.register(new CancellationListener(this));
    }

    public Task<TResult> getTask() {
        return this.source;
    }

    public void setException(Exception exception) {
        this.source.setException(exception);
    }

    public void setResult(TResult result) {
        this.source.setResult(result);
    }
}
