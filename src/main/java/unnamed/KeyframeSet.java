/*
 * Ordered list of animation keyframes that turns an overall animation fraction into a value. The
 * factory methods either spread plain values evenly over fractions 0..1 or wrap given keyframes,
 * picking the float or int subclass when every keyframe is of that type. getValue finds the two
 * keyframes that bracket a fraction, passes it through the later keyframe's interpolator, rescales
 * it to the span between them and asks the evaluator for the blend. setEvaluator has to supply an
 * evaluator before any getValue call.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

class KeyframeSet {
    KeyframeEvaluator evaluator;
    Keyframe firstKeyframe;
    Interpolator interpolator;
    Keyframe lastKeyframe;
    ArrayList<Keyframe> keyframes;
    /**
     * Count given to the constructor; getValue and toString index with it rather than
     * keyframes.size().
     */
    int size;

    /**
     * Needs at least one keyframe, since an empty array makes get(0) throw. With a single
     * keyframe, first and last are the same object.
     */
    public KeyframeSet(Keyframe... keyframes) {
        this.size = keyframes.length;
        this.keyframes = new ArrayList<>();
        this.keyframes.addAll(Arrays.asList(keyframes));
        this.firstKeyframe = this.keyframes.get(0);
        this.lastKeyframe = this.keyframes.get(this.size - 1);
        // The last keyframe's interpolator is used only when the set has exactly two keyframes.
        this.interpolator = this.lastKeyframe.getInterpolator();
    }

    public static KeyframeSet ofInt(int... values) {
        int numKeyframes = values.length;
        Keyframe.IntKeyframe[] keyframes = new Keyframe.IntKeyframe[Math.max(numKeyframes, 2)];
        // A single value becomes an end keyframe at 1, with a start keyframe at 0 that has no
        // value. An empty array still reaches values[0] and throws. Example: values {10, 20, 30}
        // give keyframes at fractions 0, 0.5 and 1.
        if (numKeyframes == 1) {
            keyframes[0] = (Keyframe.IntKeyframe) Keyframe.ofInt(0.0f);
            keyframes[1] = (Keyframe.IntKeyframe) Keyframe.ofInt(1.0f, values[0]);
        } else {
            keyframes[0] = (Keyframe.IntKeyframe) Keyframe.ofInt(0.0f, values[0]);
            for (int i = 1; i < numKeyframes; i++) {
                keyframes[i] = (Keyframe.IntKeyframe) Keyframe.ofInt(((float) i) / (numKeyframes - 1), values[i]);
            }
        }
        return new IntKeyframeSet(keyframes);
    }

    public static KeyframeSet ofFloat(float... values) {
        int numKeyframes = values.length;
        Keyframe.FloatKeyframe[] keyframes = new Keyframe.FloatKeyframe[Math.max(numKeyframes, 2)];
        if (numKeyframes == 1) {
            keyframes[0] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(0.0f);
            keyframes[1] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(1.0f, values[0]);
        } else {
            keyframes[0] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(0.0f, values[0]);
            for (int i = 1; i < numKeyframes; i++) {
                keyframes[i] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(((float) i) / (numKeyframes - 1), values[i]);
            }
        }
        return new FloatKeyframeSet(keyframes);
    }

    public static KeyframeSet ofObject(Object... values) {
        int numKeyframes = values.length;
        Keyframe.ObjectKeyframe[] keyframes = new Keyframe.ObjectKeyframe[Math.max(numKeyframes, 2)];
        if (numKeyframes == 1) {
            keyframes[0] = (Keyframe.ObjectKeyframe) Keyframe.ofObject(0.0f);
            keyframes[1] = (Keyframe.ObjectKeyframe) Keyframe.ofObject(1.0f, values[0]);
        } else {
            keyframes[0] = (Keyframe.ObjectKeyframe) Keyframe.ofObject(0.0f, values[0]);
            for (int i = 1; i < numKeyframes; i++) {
                keyframes[i] = (Keyframe.ObjectKeyframe) Keyframe.ofObject(((float) i) / (numKeyframes - 1), values[i]);
            }
        }
        // Object values use the base class rather than a typed subclass.
        return new KeyframeSet(keyframes);
    }

    public static KeyframeSet ofKeyframe(Keyframe... keyframes) {
        int numKeyframes = keyframes.length;
        boolean hasFloat = false;
        boolean hasInt = false;
        boolean hasOther = false;
        for (int i = 0; i < numKeyframes; i++) {
            if (keyframes[i] instanceof Keyframe.FloatKeyframe) {
                hasFloat = true;
            } else if (keyframes[i] instanceof Keyframe.IntKeyframe) {
                hasInt = true;
            } else {
                hasOther = true;
            }
        }
        if (hasFloat && !hasInt && !hasOther) {
            Keyframe.FloatKeyframe[] floatKeyframes = new Keyframe.FloatKeyframe[numKeyframes];
            for (int i = 0; i < numKeyframes; i++) {
                floatKeyframes[i] = (Keyframe.FloatKeyframe) keyframes[i];
            }
            return new FloatKeyframeSet(floatKeyframes);
        } else if (!hasInt || hasFloat || hasOther) {
            return new KeyframeSet(keyframes);
        } else {
            Keyframe.IntKeyframe[] intKeyframes = new Keyframe.IntKeyframe[numKeyframes];
            for (int i = 0; i < numKeyframes; i++) {
                intKeyframes[i] = (Keyframe.IntKeyframe) keyframes[i];
            }
            return new IntKeyframeSet(intKeyframes);
        }
    }

    public Object getValue(float fraction) {
        float prevFraction;
        if (this.size == 2) {
            if (this.interpolator != null) {
                fraction = this.interpolator.getInterpolation(fraction);
            }
            return this.evaluator.evaluate(fraction, this.firstKeyframe.getValue(), this.lastKeyframe.getValue());
        } else if (fraction <= 0.0f) {
            Keyframe nextKeyframe = this.keyframes.get(1);
            Interpolator interpolator = nextKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            prevFraction = this.firstKeyframe.getFraction();
            return this.evaluator.evaluate((fraction - prevFraction) / (nextKeyframe.getFraction() - prevFraction), this.firstKeyframe.getValue(), nextKeyframe.getValue());
        } else if (fraction >= 1.0f) {
            Keyframe prevKeyframe = this.keyframes.get(this.size - 2);
            Interpolator interpolator = this.lastKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            prevFraction = prevKeyframe.getFraction();
            return this.evaluator.evaluate((fraction - prevFraction) / (this.lastKeyframe.getFraction() - prevFraction), prevKeyframe.getValue(), this.lastKeyframe.getValue());
        } else {
            Keyframe nextKeyframe = this.firstKeyframe;
            for (int i = 1; i < this.size; i++) {
                Keyframe nextKeyframe2 = this.keyframes.get(i);
                // The first keyframe whose fraction is above the input ends the span. Example:
                // keyframes at 0, 0.5 and 1 and a fraction of 0.75 give (0.75 - 0.5) / (1 - 0.5) =
                // 0.5 between the second and third values. The interpolator sees the overall
                // fraction, before this rescaling.
                if (fraction < nextKeyframe2.getFraction()) {
                    Interpolator interpolator = nextKeyframe2.getInterpolator();
                    if (interpolator != null) {
                        fraction = interpolator.getInterpolation(fraction);
                    }
                    prevFraction = nextKeyframe.getFraction();
                    return this.evaluator.evaluate((fraction - prevFraction) / (nextKeyframe2.getFraction() - prevFraction), nextKeyframe.getValue(), nextKeyframe2.getValue());
                }
                nextKeyframe = nextKeyframe2;
            }
            // Reached only when no keyframe's fraction is above the input, for example when the
            // last keyframe sits below 1.
            return this.lastKeyframe.getValue();
        }
    }

    public void setEvaluator(KeyframeEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public String toString() {
        String returnVal = " ";
        for (int i = 0; i < this.size; i++) {
            returnVal = returnVal + this.keyframes.get(i).getValue() + "  ";
        }
        return returnVal;
    }

    @Override
    public KeyframeSet clone() {
        ArrayList<Keyframe> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        Keyframe[] newKeyframes = new Keyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; i++) {
            newKeyframes[i] = keyframes.get(i).clone();
        }
        return new KeyframeSet(newKeyframes);
    }
}
