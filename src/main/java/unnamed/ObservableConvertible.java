/*
 * Declares one method that turns the implementer into an RxJava Observable.
 */
package unnamed;

public interface ObservableConvertible<T> {
	io.reactivex.Observable<T> fuseToObservable();
}
