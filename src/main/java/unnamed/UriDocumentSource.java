/*
 * Loads a PDF through PdfiumCore from a content Uri opened read-only, with the given password.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/**
 * PDF文件，通过Uri来加载
 */
public class UriDocumentSource implements DocumentSource {
    private Uri uri;

    public UriDocumentSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore core, String password)
            throws IOException {
        // Opening the descriptor can throw FileNotFoundException, an IOException, which passes to
        // the caller.
        return core.newDocument(context.getContentResolver().openFileDescriptor(uri, "r"), password);
    }
}
