/*
 * Supplies one corner size fixed at construction for any bounds; two instances with equal sizes
 * are equal.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSizeSource {
    private final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize fixedCornerSize = (FixedCornerSize) obj;
        if (size != fixedCornerSize.size) {
            return false;
        }
        return true;
    }

    @Override
    public float getCornerSize(RectF rectF) {
        // The rectangle is ignored, so every bound gets the same absolute size.
        return size;
    }

    public float getCornerSize() {
        return size;
    }

    @Override
    public int hashCode() {
        // The hash comes from a one-element array holding only the boxed size.
        return Arrays.hashCode(new Object[]{Float.valueOf(size)});
    }
}
