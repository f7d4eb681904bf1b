/*
 * Lets a type expose itself as an RxJava Flowable through fuseToFlowable.
 */
package unnamed;

import io.reactivex.Flowable;

public interface FlowableConvertible<T> {

    Flowable<T> fuseToFlowable();
}
