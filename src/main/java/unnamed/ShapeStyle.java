/*
 * Interface for setting an elevation shadow and an oval or rounded-rectangle shape, optionally
 * bounded by a Rect, and for clearing that style again.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.ColorInt;

/**
 * 这个是用来保善形状样式的
 */
public interface ShapeStyle {

    void setElevationShadow(float elevation);

    void setElevationShadow(@ColorInt int shadowColor, float elevation);

    void setOvalRectShape();

    void setOvalRectShape(Rect rect);

    void setRoundRectShape(float roundRadius);

    void setRoundRectShape(Rect style, float hollowRadius);

    void clearShapeStyle();
}
