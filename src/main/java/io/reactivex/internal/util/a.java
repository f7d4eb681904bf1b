/*
 * Append-only sequence stored in a chain of arrays holding a fixed number of slots each, where one
 * extra last slot links to the next array. add writes into the tail array and links a new one when
 * it fills. The forEachWhile and accept methods walk from the head array through the links,
 * stopping at a null slot or when the callback says stop. Stored values must not be null, since a
 * null slot marks the end.
 */
package io.reactivex.internal.util;

import io.reactivex.H;

import unnamed.BiTestPredicate;
import unnamed.Subscriber;
import unnamed.ThrowingPredicate;

/**
 * An append-only list that stores its values in linked fixed-size arrays.
 *
 * @param <T> the value type
 */
public class a<T> {

    /**
     * a is the slot count per array, b the head array, c the tail array being filled and d the
     * number of used slots in c.
     */
    final int a;
    final Object[] b;

    Object[] c;
    int d;

    public a(int capacity) {
        this.a = capacity;
        this.b = new Object[capacity + 1];
        this.c = b;
    }

    public void add(T value) {
        final int cap = a;
        int s = d;
        // Tail is full: with capacity 2, the third add creates a 3-slot array, links it at c[2],
        // writes the value at index 0 and sets d to 1.
        if (s == cap) {
            Object[] next = new Object[cap + 1];
            c[cap] = next;
            c = next;
            s = 0;
        }
        c[s] = value;
        d = s + 1;
    }


    /**
     * Stops when the consumer returns true; a null slot ends the current array, and the walk then
     * follows its link, which is null past the tail.
     */
    public void forEachWhile(a_2<? super T> consumer) {
        Object[] h = b;
        final int cap = a;

        while (h != null) {
            for (int i = 0; i < cap; i++) {
                Object o = h[i];
                if (o == null) {
                    break;
                }

                @SuppressWarnings("unchecked")
                T v = (T)o;
                if (consumer.test(v)) {
                    return;
                }
            }
            Object[] n = (Object[])h[cap];
            h = n;
        }
    }

    public <S> void forEachWhile(S state, BiTestPredicate<? super S, ? super T> consumer) throws Exception {
        Object[] h = b;
        final int cap = a;

        while (h != null) {
            for (int i = 0; i < cap; i++) {
                Object o = h[i];
                if (o == null) {
                    // Unlike the overload above, a null slot ends the whole walk at once.
                    return;
                }

                @SuppressWarnings("unchecked")
                T v = (T)o;
                if (consumer.test(state, v)) {
                    return;
                }
            }
            Object[] n = (Object[])h[cap];
            h = n;
        }
    }

    public <U> boolean accept(Subscriber<? super U> subscriber) {
        Object[] h = b;
        final int cap = a;

        while (h != null) {
            for (int i = 0; i < cap; i++) {
                Object o = h[i];
                if (o == null) {
                    break;
                }
                // Returns true as soon as acceptFull reports true for a stored value; false means
                // every value was passed without that.
                if (NotificationLite.acceptFull(o, subscriber)) {
                    return true;
                }
            }
            Object[] n = (Object[])h[cap];
            h = n;
        }

        return false;
    }

    public <U> boolean accept(H<? super U> observer) {
        Object[] h = b;
        final int cap = a;

        while (h != null) {
            for (int i = 0; i < cap; i++) {
                Object o = h[i];
                if (o == null) {
                    break;
                }
                if (NotificationLite.acceptFull(o, observer)) {
                    return true;
                }
            }
            Object[] n = (Object[])h[cap];
            h = n;
        }

        return false;
    }

    /**
     * Overwrites slot 0 of the head array, the first value added, without changing the count.
     */
    public void setFirst(T value) {
        b[0] = value;
    }

    public interface a_2<T> extends ThrowingPredicate<T> {
        @Override
        boolean test(T t);
    }
}
