/*
 * Interpolates linearly between two Numbers as floats; fraction 0.5 from 2 to 6 gives 4.
 */
package unnamed;

/**
 * Number evaluator
 */
public class NumberEvaluator implements KeyframeEvaluator<Number> {

    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        return startValue.floatValue() + fraction * (endValue.floatValue() - startValue.floatValue());
    }
}
