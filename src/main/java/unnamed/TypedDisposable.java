/*
 * Combines FusionRequester with RxJava's Disposable and adds no members.
 */
package unnamed;

public interface TypedDisposable<T>
extends FusionRequester<T>, io.reactivex.disposables.Disposable
{
}
