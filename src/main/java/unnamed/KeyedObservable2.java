/*
 * Abstract io.reactivex.j subclass that carries a key of type K, set at construction and returned
 * by getKey.
 */
package unnamed;

public abstract class KeyedObservable2<K, T> extends io.reactivex.j<T> {
    final K key;

    protected KeyedObservable2(K key) {
        this.key = key;
    }

    public K getKey() {
        return this.key;
    }
}
