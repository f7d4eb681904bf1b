package io.reactivex.internal.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.ThrowingBiFunction;

/**
 * A BiFunction implementation that merges two lists as if used in a merge sort algorithm.
 *
 * <p>The lists are expected to be sorted individually
 *
 * @param <T> the element type of the lists
 */
public final class i<T> implements ThrowingBiFunction<List<T>, List<T>, List<T>> {

    final Comparator<? super T> a;

    public i(Comparator<? super T> comparator) {
        this.a = comparator;
    }

    @Override
    public List<T> apply(List<T> t1, List<T> t2) throws Exception {
        // Both lists must already be sorted by the comparator. For example, [1,3] and [2,3] give
        // [1,2,3 from t2,3 from t1], because equal values take t2 first.
        int s1 = t1.size();
        int s2 = t2.size();
        int s = s1 + s2;

        if (s == 0) {
            return new ArrayList<T>();
        }
        ArrayList<T> result = new ArrayList<T>(s);
        Iterator<T> it1 = t1.iterator();
        Iterator<T> it2 = t2.iterator();
        // null marks an exhausted list, so null elements inside the lists would cut the merge
        // short.
        T v1 = it1.hasNext() ? it1.next() : null;
        T v2 = it2.hasNext() ? it2.next() : null;

        while (v1 != null && v2 != null) {
            int c = a.compare(v1, v2);
            if (c < 0) {
                result.add(v1);
                v1 = it1.hasNext() ? it1.next() : null;
            } else {
                result.add(v2);
                v2 = it2.hasNext() ? it2.next() : null;
            }
        }
        // The other current value is non-null here, because s > 0 and each step advances only one
        // side.
        if (v1 == null) {
            result.add(v2);
            while (it2.hasNext()) {
                result.add(it2.next());
            }
        } else { // v2 == null
            result.add(v1);
            while (it1.hasNext()) {
                result.add(it1.next());
            }
        }

        return result;
    }
}
