/*
 * Contract for producing the value at fraction between startValue and endValue.
 */
package unnamed;

public interface KeyframeEvaluator<T> {

    T evaluate(float fraction, T startValue, T endValue);
}
