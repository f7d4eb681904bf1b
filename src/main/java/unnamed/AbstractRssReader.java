/*
 * Provides shared scratch arrays and static helpers for readers that work with counted run widths.
 * Subclasses fill the counter arrays through the getters and match them against candidate patterns
 * with findBestPattern. They then adjust odd and even module counts by their rounding errors and
 * check a counter set with isValidPattern. The getters return this reader's own arrays, so any
 * write by a caller changes this instance's state.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class AbstractRssReader extends AbstractOneDReader {

  private final int[] finderCounters;
  private final int[] dataCounters;

  private final float[] oddRoundingErrors;
  private final float[] evenRoundingErrors;

  private final int[] oddCounts;
  private final int[] evenCounts;

  protected AbstractRssReader() {
    finderCounters = new int[4];
    dataCounters = new int[8];
    oddRoundingErrors = new float[4];
    evenRoundingErrors = new float[4];

    // Each array gets one slot per pair of the eight data counters, so both have length 4.
    oddCounts = new int[dataCounters.length / 2];
    evenCounts = new int[dataCounters.length / 2];
  }

  protected final int[] getDataCounters() {
    return dataCounters;
  }

  protected final int[] getFinderCounters() {
    return finderCounters;
  }

  protected final int[] getEvenCounts() {
    return evenCounts;
  }

  protected final float[] getEvenRoundingErrors() {
    return evenRoundingErrors;
  }

  protected final int[] getOddCounts() {
    return oddCounts;
  }

  protected final float[] getOddRoundingErrors() {
    return oddRoundingErrors;
  }

  /**
   * Returns the first index, in array order, whose variance is below 0.2, not the closest match.
   * An empty or unmatched pattern list throws NotFoundException.
   */
  protected static int findBestPattern(int[] counters, int[][] allPatterns) throws NotFoundException {
    for (int i = 0; i < allPatterns.length; i++) {
      int[] pattern = allPatterns[i];
      // max individual variance 0.45, max average variance 0.2
      float variance = patternMatchVariance(counters, pattern, 0.45f);
      if (variance < 0.2f) {
        return i;
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * Adds one to the count with the largest rounding error, and the strict comparison keeps the
   * lowest index on ties. For example, errors {0.1, 0.4, 0.4, 0.2} increment index 1. Both arrays
   * must be non-empty.
   */
  protected static void incrementMaxErrorCount(int[] oddCounts, float[] oddRoundingErrors) {
    int maxErrorIndex = 0;
    float maxError = oddRoundingErrors[0];
    for (int i = 1; i < oddCounts.length; i++) {
      if (oddRoundingErrors[i] > maxError) {
        maxError = oddRoundingErrors[i];
        maxErrorIndex = i;
      }
    }
    oddCounts[maxErrorIndex]++;
  }

  /**
   * Subtracts one at the smallest rounding error, with ties again going to the lowest index.
   */
  protected static void decrementMinErrorCount(int[] evenCounts, float[] evenRoundingErrors) {
    int minErrorIndex = 0;
    float minError = evenRoundingErrors[0];
    for (int i = 1; i < evenCounts.length; i++) {
      if (evenRoundingErrors[i] < minError) {
        minError = evenRoundingErrors[i];
        minErrorIndex = i;
      }
    }
    evenCounts[minErrorIndex]--;
  }

  protected static boolean isValidPattern(int[] pattern) {
    // Reads indices 0 to 3, so at least four entries are required.
    int sumFinderPattern = pattern[0] + pattern[1];
    float sum = sumFinderPattern;
    int sumEvenCounts = sumFinderPattern + pattern[2] + pattern[3];
    float ratio;
    ratio = sum / sumEvenCounts;
    // The first two entries must make up about 0.79 to 0.89 of the four-entry sum, and the largest
    // of all entries must be under ten times the smallest. For example, {10, 10, 3, 2} gives 20/25
    // = 0.8 and 10 < 20, so it is valid. All zeros give 0/0 = NaN, which fails both bounds and
    // returns false.
    if (ratio >= 19 / (float)24 && ratio <= 25 / (float)28) {
      int sumEvenMin = Integer.MAX_VALUE;
      int sumEvenMax = Integer.MIN_VALUE;

      for (int counter : pattern) {
        if (counter > sumEvenMax) {
          sumEvenMax = counter;
        }
        if (counter < sumEvenMin) {
          sumEvenMin = counter;
        }
      }
      return sumEvenMax < 10 * sumEvenMin;
    }
    return false;
  }
}
