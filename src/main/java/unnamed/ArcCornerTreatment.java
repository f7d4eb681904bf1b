/*
 * Traces a corner as a circular arc whose size scales with interpolation, starting at 180 degrees
 * and sweeping the given angle.
 */
package unnamed;

public class ArcCornerTreatment extends CornerTreatment {

    float radius;

    public ArcCornerTreatment() {
        this.radius = -1.0f;
    }

    @Deprecated
    public ArcCornerTreatment(float roundedCornerRadius) {
        this.radius = -1.0f;
        this.radius = roundedCornerRadius;
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        shapePath.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        // The arc's bounding square has side radius*2*interpolation, so radius 8 at 0.5 gives 8.
        shapePath.addArc(0.0f, 0.0f, (radius * 2.0f) * interpolation, (radius * 2.0f) * interpolation, 180.0f, angle);
    }
}
