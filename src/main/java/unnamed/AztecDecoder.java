/*
 * Repairs and unpacks symbol codewords in place. CodewordReader turns the bit input into bytes,
 * and correctErrors runs Reed-Solomon correction over one slice of them. The leading block is
 * corrected before anything else, because the mode in codeword 0 decides how the rest is split
 * into data and check codewords. The rest is then corrected as two interleaved halves. Only the
 * data bytes go to PayloadParser with that mode; a mode other than 2 to 5 ends in FormatException,
 * and an uncorrectable block ends in ChecksumException.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

public final class AztecDecoder {
    private final com.google.zxing.common.reedsolomon.ReedSolomonDecoder reedSolomonDecoder = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.h);

    // mode 0 corrects all codewords, mode 1 and 2 only the even or odd ones
    private void correctErrors(byte[] codewords, int start, int dataCodewords, int ecCodewords, int mode) throws ChecksumException {
        // With divisor 2 only every other codeword is gathered, e.g. 84 + 40 = 124 codewords give
        // an array of 62.
        int count = dataCodewords + ecCodewords;
        int divisor = mode == 0 ? 1 : 2;
        int[] codewordInts = new int[(count / divisor)];
        for (int i = 0; i < count; i++) {
            // Mode 1 keeps even i and mode 2 keeps odd i, so the two calls together cover each
            // codeword once.
            if (mode == 0 || i % 2 == mode - 1) {
                codewordInts[i / divisor] = codewords[i + start] & 255;
            }
        }
        try {
            // The check count is halved with the block, e.g. 40 becomes 20 per half.
            this.reedSolomonDecoder.decode(codewordInts, ecCodewords / divisor);
            // Only data positions are written back; corrected check codewords stay local.
            for (int i = 0; i < dataCodewords; i++) {
                if (mode == 0 || i % 2 == mode - 1) {
                    codewords[i + start] = (byte) codewordInts[i / divisor];
                }
            }
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
    }

    public com.google.zxing.common.d decode(com.google.zxing.common.b bits) throws ChecksumException, FormatException {
        return decode(bits, null);
    }

    public com.google.zxing.common.d decode(com.google.zxing.common.b bits, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {
        byte[] datawords;
        byte[] codewords = new CodewordReader(bits).readCodewords();
        correctErrors(codewords, 0, 10, 10, 0);
        // The mode is the low four bits of codeword 0, read only after that block was repaired.
        int mode = codewords[0] & 15;
        if (mode == 2 || mode == 3 || mode == 4) {
            correctErrors(codewords, 20, 84, 40, 1);
            correctErrors(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        } else if (mode == 5) {
            correctErrors(codewords, 20, 68, 56, 1);
            correctErrors(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        } else {
            throw FormatException.getFormatInstance();
        }
        // This skips the check bytes at 10 to 19, giving 10 + 84 = 94 bytes for modes 2 to 4 and
        // 10 + 68 = 78 for mode 5.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        return PayloadParser.decode(datawords, mode);
    }
}
