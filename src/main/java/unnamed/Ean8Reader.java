/*
 * Decodes the digit section of an EAN-8 row: four digits after the start guard, then the middle
 * guard, then four more digits, each appended to result as an ASCII character. It returns the row
 * offset just past the last digit read.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class Ean8Reader extends OneDReader {
    private final int[] counters = new int[4];

    @Override
    protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = startRange[1];

        int digit;
        int x;
        int length;
        // Each loop stops early if the row ends, so fewer than four digits may be appended.
        for(x = 0; x < 4 && rowOffset < end; ++x) {
            // recordPattern fills counters with four widths. 48+digit turns e.g. 7 into '7', and
            // summing the counters steps past that digit.
            digit = recordPattern(row, counters, rowOffset, PATTERNS);
            result.append((char)(48 + digit));
            length = counters.length;

            for(int index = 0; index < length; ++index) {
                int counter = counters[index];
                rowOffset += counter;
            }
        }

        // The right half starts where the middle guard ends.
        int[] middleRange = findGuardPattern(row, rowOffset, true, OneDReader.middlePattern);
        int position = middleRange[1];

        for(x = 0; x < 4 && position < end; ++x) {
            digit = recordPattern(row, counters, position, PATTERNS);
            result.append((char)(48 + digit));
            int[] currentCounters = counters;
            int count = counters.length;

            for(int index = 0; index < count; ++index) {
                int counter = currentCounters[index];
                position += counter;
            }
        }

        return position;
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_8;
    }
}
