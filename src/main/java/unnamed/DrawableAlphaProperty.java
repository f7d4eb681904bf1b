/*
 * Exposes a Drawable's alpha as an Integer Property for property-based animation. From API 19 it
 * reads Drawable.getAlpha directly; below that, set records each value in a weak map and get
 * returns it, or 255 for drawables never set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty
extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();
    /**
     * Weak keys let cached drawables be garbage-collected without removal.
     */
    private final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 19) {
            return drawable.getAlpha();
        }
        if (this.alphaCache.containsKey(drawable)) {
            return this.alphaCache.get(drawable);
        }
        return 255;
    }

    @Override
    public void set(Drawable drawable, Integer n) {
        if (Build.VERSION.SDK_INT < 19) {
            this.alphaCache.put(drawable, n);
        }
        drawable.setAlpha(n.intValue());
    }
}
