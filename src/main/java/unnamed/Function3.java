/*
 * Takes three arguments and returns a result, and may throw any checked exception.
 */
package unnamed;

public interface Function3<T1, T2, T3, R> {
    R apply(T1 v1, T2 v2, T3 v3) throws Exception;
}
