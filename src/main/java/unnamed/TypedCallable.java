/*
 * Narrows Callable so call() throws no checked exceptions, sparing callers a try-catch.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface TypedCallable<T> extends Callable<T> {
    T call();
}
