/*
 * Static helpers that turn the element widths of an RSS barcode character into its numeric value
 * by counting width patterns with combinatorics.
 */
package unnamed;

public final class RssCalculator {
  private RssCalculator() {
  }

  // Binomial coefficient "num choose den", dividing as it multiplies to keep the values small.
  private static int combins(int num, int den) {
    // Orders the two factors of the denominator so the numerator product runs over fewer terms.
    // Example: combins(5, 2) multiplies 5 then 4, divides by 1 and 2 along the way, and returns
    // 10.
    int minDenom = num - den;
    int maxDenom = den;
    if (minDenom > maxDenom) {
      int swap = minDenom;
      minDenom = maxDenom;
      maxDenom = swap;
    }
    int value = 1;
    int divisor = 1;
    for (; num > maxDenom; num--) {
      value *= num;
      if (divisor <= minDenom) {
        value /= divisor;
        divisor++;
      }
    }
    for (; divisor <= minDenom; divisor++) {
      value /= divisor;
    }
    return value;
  }

  // Value of an RSS character from its element widths, n being the widest allowed element.
  public static int getRSSvalue(int[] widths, int n, boolean noNarrow) {
    int widthLeft = 0;
    for (int width : widths) {
      widthLeft += width;
    }
    int elements = widths.length;
    int currentElementPos = 0;
    int currentVal = 0;
    int narrowMask = 0;
    // Each element except the last adds the number of valid patterns that share the earlier widths
    // but have a narrower element at this position.
    while (true) {
      int lastElementPos = elements - 1;
      if (currentElementPos >= lastElementPos) {
        return currentVal;
      }
      int elementBit = 1 << currentElementPos;
      narrowMask |= elementBit;
      int elementWidth = 1;
      while (elementWidth < widths[currentElementPos]) {
        int remainingWidth = widthLeft - elementWidth;
        int elementsLeft = elements - currentElementPos;
        int choose = elementsLeft - 2;
        int bestVal = combins(remainingWidth - 1, choose);
        // narrowMask keeps a bit for each element so far that stayed at width 1. When none did and
        // noNarrow is set, patterns whose later elements are all wider than 1 are left out.
        if (noNarrow && narrowMask == 0) {
          int otherElements = elementsLeft - 1;
          if (remainingWidth - otherElements >= otherElements) {
            bestVal -= combins(remainingWidth - elementsLeft, choose);
          }
        }
        if (elementsLeft - 1 > 1) {
          int lessVal = 0;
          for (int mxwElement = remainingWidth - choose; mxwElement > n; mxwElement--) {
            lessVal += combins(remainingWidth - mxwElement - 1, elementsLeft - 3);
          }
          bestVal -= lessVal * (lastElementPos - currentElementPos);
        } else if (remainingWidth > n) {
          bestVal--;
        }
        currentVal += bestVal;
        elementWidth++;
        narrowMask &= ~elementBit;
      }
      widthLeft -= elementWidth;
      currentElementPos++;
    }
  }
}
