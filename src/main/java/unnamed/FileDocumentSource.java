/*
 * Document source backed by a File: createDocument opens the file as a ParcelFileDescriptor and
 * passes it with the password to PdfiumCore.newDocument.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class FileDocumentSource implements DocumentSource {
    private File file;

    public FileDocumentSource(File file) {
        this.file = file;
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // A file that cannot be opened surfaces as an IOException to the caller.
        return pdfiumCore.newDocument(ParcelFileDescriptor.open(this.file, 268435456), password);
    }
}
