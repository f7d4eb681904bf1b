package unnamed;

/**
 * T must be Poolable over its own type.
 */
public interface ObjectPool<T extends Poolable<T>> {

    /**
     * Acquire instance.
     *
     * @return the instance
     */
    T acquire();

    /**
     * Release instance.
     *
     * @param instance the instance
     */
    void release(T instance);
}
