/*
 * Decodes one barcode row as EAN-13, UPC-A, EAN-8 or UPC-E, using a set of readers chosen from the
 * POSSIBLE_FORMATS hint. The constructor fixes the reader list. decodeRow locates the start guard
 * once, lets the readers try in order and returns the first result, rewriting an EAN-13 with a
 * leading zero as UPC-A when that format is allowed. reset passes through to every reader.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatUpcEanReader extends AbstractOneDReader {

    private final OneDReader[] readers;

    public MultiFormatUpcEanReader(Map<DecodeHintType, ?> hints) {
        Collection<BarcodeFormat> possibleFormats =
                hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        Collection<OneDReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // EAN-13 and UPC-A share one slot, because decodeRow can rewrite an EAN-13 result as
            // UPC-A; a UPC-A reader is added only when EAN-13 is not requested.
            if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
                readers.add(new Ean13Reader());
            } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
                readers.add(new UpcAReader());
            }
            if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
                readers.add(new Ean8Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new UpcEReader());
            }
        }
        // No hint, or a hint naming none of these formats, leads to the EAN-13, EAN-8 and UPC-E
        // readers.
        if (readers.isEmpty()) {
            readers.add(new Ean13Reader());
            readers.add(new Ean8Reader());
            readers.add(new UpcEReader());
        }
        this.readers = readers.toArray(new OneDReader[readers.size()]);
    }

    @Override
    public Result decodeRow(int rowNumber,
                       BitArray row,
                       Map<DecodeHintType, ?> hints) throws NotFoundException {
        // Found once and handed to each reader, so the row is not searched again for every format.
        int[] startGuardPattern = OneDReader.findStartGuardPattern(row);

        for (OneDReader reader : readers) {
            try {
                Result result = reader.decodeRow(rowNumber, row, startGuardPattern, hints);
                // For example, the EAN-13 text 0123456789012 becomes the UPC-A text 123456789012
                // when UPC_A is allowed or no format hint exists.
                boolean ean13MayBeUPCA =
                        result.getBarcodeFormat() == BarcodeFormat.EAN_13 && result.getText().charAt(0) == '0';

                Collection<BarcodeFormat> possibleFormats =
                        hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

                if (ean13MayBeUPCA && canReturnUPCA) {
                    Result resultUPCA = new Result(result.getText().substring(1),
                                                                          result.getRawBytes(),
                                                                          result.getResultPoints(),
                                                                          BarcodeFormat.UPC_A);
                    resultUPCA.putAllMetadata(result.getResultMetadata());
                    return resultUPCA;
                }
                return result;
            } catch (ReaderException re) {
                // try the next reader
            }
        }
        // Reached only when every reader threw a ReaderException.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (OneDReader reader : readers) {
            reader.reset();
        }
    }
}
