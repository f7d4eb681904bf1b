/*
 * Static wrappers that forward to Comparisons for reverse ordering and value comparison; the
 * private constructor keeps the class from being instantiated.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonUtilsKt extends ComparisonsBase {
    private ComparisonUtilsKt() {}

    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        // The raw Comparator returned by Comparisons is handed back as Comparator<T> without a
        // check.
        Comparator comparator = Comparisons.reverseOrder();
        return comparator;
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return Comparisons.compareValues(a, b);
    }
}
