// Stand-in for SuperTextView (com.github.chenBingX:SuperTextView): the image engine through which
// SuperTextView.setUrlImage loads pictures. The app installs its Engine once with install(). (The
// first commit names this class by its obfuscated name `com.coorchice.library.b`, its Callback `b.a`,
// and its Engine `unnamed.ImageLoadEngine`.)
package com.coorchice.library;

import android.graphics.drawable.Drawable;

public final class ImageEngine {
    private static volatile Engine engine;

    private ImageEngine() {
    }

    public static void install(Engine imageEngine) {
        engine = imageEngine;
    }

    static Engine getEngine() {
        return engine;
    }

    /** Loads an image from a URL and reports it to the callback. */
    public interface Engine {
        void load(String url, Callback callback);
    }

    /** Receives a loaded image. */
    public interface Callback {
        void onCompleted(Drawable drawable);
    }
}
