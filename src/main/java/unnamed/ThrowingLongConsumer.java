/*
 * A callback that takes a primitive long and may throw any checked Exception.
 */
package unnamed;

public interface ThrowingLongConsumer {
    void accept(long t) throws Exception;
}
