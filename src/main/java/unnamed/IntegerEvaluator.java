/*
 * Interpolates integers linearly, truncating toward zero: fraction 0.5 from 10 to 15 gives 12.
 */
package unnamed;

public class IntegerEvaluator implements KeyframeEvaluator<Integer> {
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        return (int) (startInt + fraction * (endValue - startInt));
    }
}
