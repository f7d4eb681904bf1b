/*
 * Converts dp to whole pixels: dp times screen density plus 0.5, then truncated, so 3dp at density
 * 2.625 gives 8.
 */
package unnamed;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
