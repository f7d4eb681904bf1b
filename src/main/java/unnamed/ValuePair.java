/*
 * Immutable pair with equals, hashCode and toString computed from its two values; create lets the
 * type arguments be inferred.
 */
package unnamed;

public class ValuePair<F, S> {
    public final F first;
    public final S second;

    public ValuePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> ValuePair<A, B> create(A first, B second) {
        return new ValuePair<>(first, second);
    }

    @Override
    public boolean equals(Object obj) {
        // Any ValuePair can match regardless of type arguments, so equality rests only on the two
        // values compared with ObjectUtils.equals.
        if (!(obj instanceof ValuePair)) {
            return false;
        } else {
            ValuePair other = (ValuePair) obj;
            return ObjectUtils.equals(other.first, this.first) && ObjectUtils.equals(other.second, this.second);
        }
    }

    @Override
    public int hashCode() {
        int secondHash = 0;
        Object value = this.first;
        int firstHash;
        if (value == null) {
            firstHash = 0;
        } else {
            firstHash = value.hashCode();
        }

        value = this.second;
        if (value != null) {
            secondHash = value.hashCode();
        }

        // XOR with null counted as 0: swapped pairs such as (1, 2) and (2, 1) both hash to 3, and
        // a pair of two equal values hashes to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        Object firstValue = this.first;
        Object secondValue = this.second;
        StringBuilder builder = new StringBuilder();
        // Example: (1, null) prints as Pair{1 null}.
        builder.append("Pair{");
        builder.append(String.valueOf(firstValue));
        builder.append(" ");
        builder.append(String.valueOf(secondValue));
        builder.append("}");
        return builder.toString();
    }
}
