/*
 * Loads a typeface for the captured request and style through FontFetcher.fetchFont and returns
 * the full result. A non-null typeface is also stored in FontFetcher.typefaceCache under cacheKey;
 * a null one is returned without being cached.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.Callable;

class TypefaceLoadCallable implements Callable<FontFetcher.Result> {
    final Context context;
    final ca request;
    final int style;
    final String cacheKey;

    TypefaceLoadCallable(Context context, ca fontRequest, int i, String str) {
        this.context = context;
        this.request = fontRequest;
        this.style = i;
        this.cacheKey = str;
    }

    @Override
    public FontFetcher.Result call() throws Exception {
        FontFetcher.Result result = FontFetcher.fetchFont(this.context, this.request, this.style);
        Typeface typeface = result.typeface;
        if (typeface != null) {
            FontFetcher.typefaceCache.put(this.cacheKey, typeface);
        }
        return result;
    }
}
