/*
 * Single-method callback: onComplete is passed a ResultTask of the same TResult type.
 */
package unnamed;

public interface TaskCompleteListener<TResult> {
    void onComplete(ResultTask<TResult> task);
}
