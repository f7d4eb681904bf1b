/*
 * A ValueQueue that also answers requestFusion with an int result for an int code.
 */
package unnamed;

public interface FusionRequester<T> extends ValueQueue<T> {

    int requestFusion(int code);
}
