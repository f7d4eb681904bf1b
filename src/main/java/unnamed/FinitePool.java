/*
 * Keeps released objects in a singly linked stack threaded through each element's next-poolable
 * link, and hands them out on acquire before asking the manager for new ones. The bounded
 * constructor caps how many are stored; the other constructor stores without limit. acquire pops
 * the head or creates an element, then clears its link and pooled flag and notifies the manager.
 * release pushes only while room remains, yet calls onReleased either way.
 */
package unnamed;

class FinitePool<T extends Poolable<T>>
implements ObjectPool<T> {
    private final PoolableManager<T> manager;
    private final int maxSize;
    private T head;
    private int size;
    private final boolean unlimited;

    FinitePool(PoolableManager<T> manager, int n) {
        // A limit of zero or less is rejected with IllegalArgumentException.
        if (n > 0) {
            this.manager = manager;
            this.maxSize = n;
            this.unlimited = false;
            return;
        }
        throw new IllegalArgumentException("The pool limit must be > 0");
    }

    FinitePool(PoolableManager<T> manager) {
        this.manager = manager;
        this.maxSize = 0;
        this.unlimited = true;
    }

    @Override
    public T acquire() {
        Poolable element = this.head;
        if (element != null) {
            this.head = (T) element.getNextPoolable();
            --this.size;
        } else {
            element = this.manager.newInstance();
        }
        // The manager may return null; then nothing is reset and null is returned.
        if (element != null) {
            element.setNextPoolable(null);
            element.setPooled(false);
            ((PoolableManager)this.manager).onAcquired(element);
        }
        return (T)element;
    }

    @Override
    public void release(T element) {
        // An element already in the pool is only reported, never pushed twice, which keeps the
        // linked stack from looping back on itself.
        if (!element.isPooled()) {
            if (this.unlimited || this.size < this.maxSize) {
                ++this.size;
                element.setNextPoolable(this.head);
                element.setPooled(true);
                this.head = element;
            }
            this.manager.onReleased(element);
            return;
        }
        System.out.print("[FinitePool] Element is already in pool: " + element);
    }
}
