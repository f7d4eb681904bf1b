/*
 * Declares one method that supplies a Source of values of type T.
 */
package unnamed;

public interface SourceProvider2<T> {
    Source<T> source();
}
