/*
 * Cubic easing curves, each mapping elapsed time t over duration d to a value moving from start b
 * by change c.
 */
package unnamed;

public class CubicEasing implements Easing {

    @Override
    public double easeIn(double t, double b, double c, double d) {
        t /= d;
        return c*t*t*t + b;
    }

    @Override
    public double easeOut(double t, double b, double c, double d) {
        t /= d;
        t--;
        return c*(t*t*t + 1) + b;
    }

    @Override
    public double easeInOut(double t, double b, double c, double d) {
        t /= d/2;
        // First half: t=d/4 scales to 0.5, giving b+c/16.
        if (t < 1) return c/2*t*t*t + b;
        t -= 2;
        return c/2*(t*t*t + 2) + b;
    }
}
