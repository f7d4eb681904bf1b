/*
 * Abstract io.reactivex.A subclass carrying a key fixed at construction and returned by getKey.
 */
package unnamed;

public abstract class KeyedObservable<K, T> extends io.reactivex.A<T> {
    final K key;

    protected KeyedObservable(K key) {
        this.key = key;
    }

    public K getKey() {
        return key;
    }
}
