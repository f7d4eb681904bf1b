/*
 * Opens a PDF that ships as an app asset with Pdfium. The asset path given at construction is
 * turned into a File, opened read-only as a ParcelFileDescriptor, and then handed with the
 * password to PdfiumCore.newDocument.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.github.barteksc.pdfviewer.util.FileUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class AssetPdfDocumentCreator implements PdfDocumentCreator {
	private final String assetPath;

	public AssetPdfDocumentCreator(String assetPath) {

		this.assetPath = assetPath;
	}

	@Override
	public PdfDocument createDocument(Context context, PdfiumCore core, String password)
			throws IOException {

		File file = FileUtils.fileFromAsset(context, assetPath);
		ParcelFileDescriptor pdDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
		return core.newDocument(pdDescriptor,password);
	}
}
