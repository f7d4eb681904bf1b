/*
 * When run, passes the stored drawable to onCompleted on loader.callback, which is read at run
 * time rather than at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class DrawableCompletionRunnable implements Runnable {
    final Drawable drawable;
    final LoadCallbackHolder loader;

    DrawableCompletionRunnable(LoadCallbackHolder loader, Drawable drawable) {
        this.loader = loader;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        this.loader.callback.onCompleted(this.drawable);
    }
}
