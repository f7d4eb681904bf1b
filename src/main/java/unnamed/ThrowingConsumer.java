package unnamed;

/**
 * Consumer of one value whose accept may throw any exception.
 */
public interface ThrowingConsumer<T> {
    void accept(T value) throws Exception;
}
