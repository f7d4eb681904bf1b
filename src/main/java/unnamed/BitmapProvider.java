/*
 * Callback interface that supplies a Bitmap on demand.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap();
}
