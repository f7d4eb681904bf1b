/*
 * Defers a font callback: run hands the Typeface captured at construction to the stored
 * FontRetrievedCallback, so delivery can be queued as a Runnable.
 */
package unnamed;

import android.graphics.Typeface;

class FontRetrievalRunnable implements Runnable {
    final FontResources.FontRetrievedCallback callback;
    final Typeface typeface;

    FontRetrievalRunnable(FontResources.FontRetrievedCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        this.callback.onFontRetrieved(this.typeface);
    }
}
