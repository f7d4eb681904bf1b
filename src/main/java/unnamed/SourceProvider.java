/*
 * Exposes one source method returning an F typed by T, so callers need not know the implementing
 * class.
 */
package unnamed;

public interface SourceProvider<T> {
    io.reactivex.F<T> source();
}
