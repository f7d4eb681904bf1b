/*
 * Holds a pattern's value, its start-end array and two ResultPoints on one row at the start and
 * end x positions; equality and hash depend on value alone.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class StartEndPattern {
    private final int value;

    private final int[] startEnd;

    private final ResultPoint[] resultPoints;

    public StartEndPattern(int value, int[] startEnd, int start, int end, int rowNumber) {
        this.value = value;
        this.startEnd = startEnd;
        this.resultPoints = new ResultPoint[]{
                new ResultPoint(start, rowNumber),
                new ResultPoint(end, rowNumber)
        };
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StartEndPattern)) {
            return false;
        }
        StartEndPattern that = (StartEndPattern) o;
        // Two patterns with the same value but different positions or rows compare equal.
        return this.value == that.value;
    }

    public ResultPoint[] getResultPoints() {
        // Returns the stored array itself, so changes the caller makes to it are seen here too.
        return this.resultPoints;
    }

    public int[] getStartEnd() {
        return this.startEnd;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
