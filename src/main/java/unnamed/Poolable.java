/*
 * Links objects into a pool. Each object records whether it is pooled and which object follows it.
 */
package unnamed;

public interface Poolable<T> {
    boolean isPooled();

    void setPooled(boolean pooled);

    T getNextPoolable();

    void setNextPoolable(T nextPoolable);
}
