/*
 * Null-tolerant static checks, with no state: a null or zero-length sequence counts as empty, and
 * two nulls count as equal.
 */
package unnamed;

/**
 * String checks used by the view models and popups.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        // Contents decide, so a String and a StringBuilder holding the same characters compare
        // equal.
        return a.toString().equals(b.toString());
    }

    /**
     * Whether two values are equal (both null counts as equal), e.g. two sets of ids.
     */
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
