/*
 * Static helpers that create shape treatments and pass elevation values to view backgrounds that
 * are Transition2 drawables; backgrounds of any other type are left unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.ViewUtils;

public class ElevationUtils {
    private ElevationUtils() {
    }

    /**
     * Maps 0 to an arc corner and 1 to a cut corner; any other value, such as 2 or -1, falls back
     * to the base arc corner.
     */
    static CornerTreatment createImpl(int apiVersion) {
        switch(apiVersion) {
            case 0:
                return new ArcCornerTreatment();
            case 1:
                return new CutCornerTreatment();
            default:
                return createBaseImpl();
        }
    }

    static CornerTreatment createBaseImpl() {
        return new ArcCornerTreatment();
    }

    static EdgeTreatment createLegacyImpl() {
        return new EdgeTreatment();
    }

    /**
     * Only a Transition2 background receives the elevation; the view itself is not changed.
     */
    public static void setElevation(View view, float elevation) {
        Drawable bg = view.getBackground();
        if (bg instanceof Transition2) {
            ((Transition2)bg).setElevation(elevation);
        }

    }

    /**
     * Reads the parent's absolute elevation from the view hierarchy and stores it in the drawable,
     * but only when the drawable's elevation overlay is enabled.
     */
    public static void setParentAbsoluteElevation(View view, Transition2 materialShapeDrawable) {
        if (materialShapeDrawable.isElevationOverlayEnabled()) {
            materialShapeDrawable.setParentAbsoluteElevation(ViewUtils.getParentAbsoluteElevation(view));
        }

    }

    public static void setParentAbsoluteElevation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof Transition2) {
            setParentAbsoluteElevation(view, (Transition2)background);
        }

    }
}
