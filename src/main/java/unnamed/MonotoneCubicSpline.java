/*
 * Interpolates multi-dimensional samples over time with piecewise cubic Hermite curves. The
 * constructor works out one slope per knot and dimension from the neighbouring secants, then damps
 * slopes that are large compared with a segment's secant. getPos and getSlope find the segment
 * that contains t and evaluate the cubic or its derivative there. Before the first sample or after
 * the last, positions clamp to the end sample and slopes are taken at the end knot.
 */
package unnamed;

public class MonotoneCubicSpline extends CurveFitter {

    private double[] times;
    private double[][] values;
    private double[][] slopes;

    /**
     * Needs at least two samples, because dy[n - 2] is read, and strictly increasing times; equal
     * neighbouring times make dt zero.
     */
    public MonotoneCubicSpline(double[] time, double[][] values) {
        int n = time.length;
        int dim = values[0].length; // 计算矩阵的维度
        double[][] slopes = new double[n][dim]; // 初始化slopes数组
        double[][] dy = new double[n - 1][dim];
        // First pass: each end gets its one-sided secant, and each inner knot gets the mean of its
        // two adjacent secants. Values 0, 2, 2 at times 0, 1, 2 give secants 2 and 0, so the
        // slopes are 2, 1 and 0.
        for (int j = 0; j < dim; j++) {
            for (int i = 0; i < n - 1; i++) {
                double dt = time[i + 1] - time[i];
                dy[i][j] = (values[i + 1][j] - values[i][j]) / dt; // 计算dy
                if (i == 0) {
                    slopes[i][j] = dy[i][j]; // 对于第一个点，斜率等于该点的dy值
                } else {
                    slopes[i][j] = (dy[i - 1][j] +dy[i][j]) * 0.5;
                }
            }
            slopes[n - 1][j] = dy[n - 2][j]; // 对于最后一个点，斜率等于该点的dy值
        }
        // Second pass runs left to right. An inner knot can be changed by both of its segments,
        // and the later segment sees the earlier change.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < dim; j++) {
                // A segment with equal end values gets zero slopes at both ends, which keeps it
                // flat. In the example the second segment is flat, so the middle slope of 1
                // becomes 0.
                if ((dy[i][j]) == 0) { // 如果dy为0，那么斜率也为0
                    slopes[i][j] = 0;
                    slopes[i + 1][j] = 0;
                } else {
                    // alpha and beta are the end slopes divided by the segment's secant. When the
                    // vector (alpha, beta) is longer than 9, it is scaled to length 3 and keeps
                    // its direction. For example, alpha = beta = 9 gives tau of about 12.73 and a
                    // scale of about 0.236, so each ratio becomes about 2.12.
                    double alpha = slopes[i][j] / dy[i][j];
                    double beta = slopes[i + 1][j] / dy[i][j];
                    double tau = Math.hypot(alpha, beta); // 计算tau  
                    if (tau > 9) {
                        double scale = 3 / tau;
                        slopes[i][j] = scale * alpha * dy[i][j];
                        slopes[i + 1][j] = scale * beta * dy[i][j];
                    }
                }
            }
        }
        this.times = time;
        this.values = values;
        this.slopes = slopes;
    }

    @Override
    public void getPos(double t, double[] pos) {
        int n = times.length;
        int dim = values[0].length;
        if (t <= times[0]) {
            for (int k = 0; k < dim; k++) {
                pos[k] = values[0][k];
            }
        } else if (t >= times[n - 1]) {
            for (int k = 0; k < dim; k++) {
                pos[k] = values[n - 1][k];
            }
        } else {
            for (int i = 0; i < n - 1; i++) {
                if (t == times[i]) {
                    for (int j = 0; j < dim; j++) {
                        pos[j] = values[i][j];
                    }
                }
                if (t < times[i + 1]) {
                    double h = times[i + 1] - times[i];
                    double x = (t - times[i]) / h; //计算t在t(i) t(i+1) 中的位置 x
                    for (int j = 0; j < dim; j++) {
                        double y0 = values[i][j];
                        double y1 = values[i + 1][j];
                        double m0 = slopes[i][j];
                        double m1 = slopes[i + 1][j];
                        pos[j] = interpolate(h, x, y0, y1, m0, m1); // 根据i插值得到 pos
                    }
                    break;
                }
            }
        }
    }


    @Override
    public void getSlope(double t, double[] slope) {
        int n = times.length;
        int dim = values[0].length;
        if (t <= times[0]) {
            t = times[0];
        } else if (t >= times[n - 1]) {
            t = times[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            if (t <= times[i + 1]) {
                double h = times[i + 1] - times[i];
                double x = (t - times[i]) / h; //计算t在t(i) t(i+1) 中的位置 x
                for (int j = 0; j < dim; j++) {
                    double y0 = values[i][j];
                    double y1 = values[i + 1][j];
                    double m0 = slopes[i][j];
                    double m1 = slopes[i + 1][j];
                    slope[j] = diff(h, x, y0, y1, m0, m1) / h;
                }
                break;
            }
        }
    }


    @Override
    public double[] getTimePoints() {
        return times;
    }


    @Override
    public double getSlope(double t, int j) {
        int n = times.length;
        if (t < times[0]) {
            t = times[0];
        } else if (t >= times[n - 1]) {
            t = times[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            if (t <= times[i + 1]) {
                double h = times[i + 1] - times[i];
                double x = (t - times[i]) / h; //计算t在t(i) t(i+1) 中的位置 x
                double y0 = values[i][j];
                double y1 = values[i + 1][j];
                double m0 = slopes[i][j];
                double m1 = slopes[i + 1][j];
                return diff(h, x, y0, y1, m0, m1) / h;
            }
        }
        return 0;
    }

    @Override
    public void getPos(double t, float[] pos) {
        int n = times.length;
        int dim = values[0].length;
        if (t <= times[0]) {
            for (int k = 0; k < dim; k++) {
                pos[k] = (float) values[0][k];
            }
        } else if (t >= times[n - 1]) {
            for (int k = 0; k < dim; k++) {
                pos[k] = (float) values[n - 1][k];
            }
        } else {
            for (int i = 0; i < n - 1; i++) {
                if (t == times[i]) {
                    for (int j = 0; j < dim; j++) {
                        pos[j] = (float) values[i][j];
                    }
                }
                if (t < times[i + 1]) {
                    double h = times[i + 1] - times[i];
                    double x = (t - times[i]) / h; //计算t在t(i) t(i+1) 中的位置 x
                    for (int j = 0; j < dim; j++) {
                        double y0 = values[i][j];
                        double y1 = values[i + 1][j];
                        double m0 = slopes[i][j];
                        double m1 = slopes[i + 1][j];
                        pos[j] = (float) interpolate(h, x, y0, y1, m0, m1);// 根据i插值得到 pos
                    }
                    break;
                }
            }
        }
    }

    @Override
    public double getPos(double t, int j) {
        int n = times.length;
        if (t <= times[0]) {
            return values[0][j];
        } else if (t >= times[n - 1]) {
            return values[n - 1][j];
        } else {
            for (int i = 0; i < n - 1; i++) {
                if (t == times[i]) {
                    return values[i][j];
                }
                if (t < times[i + 1]) {
                    double h = times[i + 1] - times[i];
                    double x = (t - times[i]) / h; //计算t在t(i) t(i+1) 中的位置 x
                    double y0 = values[i][j];
                    double y1 = values[i + 1][j];
                    double m0 = slopes[i][j];
                    double m1 = slopes[i + 1][j];
                    return interpolate(h, x, y0, y1, m0, m1);// 根据i插值得到 pos
                }
            }
        }
        return 0;
    }

    /**
     * Derivative of interpolate with respect to the normalised position, not time, so callers
     * divide by h. At position 0 it gives h * delta0, and at position 1 it gives h * delta1.
     */
    private static double diff(double h, double t, double y0, double y1, double delta0, double delta1) {
        return -6 * t * t * y1 + 6 * t * y1 + 6 * t * t * y0 - 6 * t * y0 + 3 * h * delta1 * t * t + 3 * h * delta0 * t * t - 2 * h * delta1 * t - 4 * h * delta0 * t + h * delta0;
    }

    /**
     * The Hermite cubic written out in full, where t is the normalised position x. The basis 2x^3
     * - 3x^2 + 1 weights y0 and -2x^3 + 3x^2 weights y1. The slopes, scaled by h, use x^3 - 2x^2 +
     * x and x^3 - x^2. So x = 0 returns y0 and x = 1 returns y1.
     */
    private static double interpolate(double h, double t, double y0, double y1, double delta0, double delta1) {
        return -2 * t * t * t * y1 + 3 * t * t * y1 + 2 * t * t * t * y0 - 3 * t * t * y0 + y0 + h * delta1 * t * t * t + h * delta0 * t * t * t - h * delta1 * t * t - 2 * h * delta0 * t * t + h * delta0 * t;
    }

}
