/*
 * Builds a centred square whose side equals the shorter side of the rectangle, measured from (0,
 * 0).
 */
package unnamed;

import android.graphics.Rect;

public class RectUtils {

    /**
     * 计算出正方形区域，用于裁剪长方形扫描区域。
     */
    public static Rect getOvalRect(Rect rect) {
        int width = rect.right - rect.left;
        int height = rect.bottom - rect.top;
        int offsetX = width / 2;
        int offsetY = height / 2;

        int right = 0;
        int bottom = 0;
        int left = 0;
        int top = 0;
        // For width 200 and height 100, offsets 100 and 50 give (50, 0, 150, 100). Integer halving
        // trims odd sizes by one pixel.
        if (width > height) {
            left = offsetX - offsetY;
            right = offsetX + offsetY;
            bottom = offsetY * 2;
        } else {
            top = offsetY - offsetX;
            right = offsetX * 2;
            bottom = offsetY + offsetX;
        }
        return new Rect(left, top, right, bottom);
    }
}
