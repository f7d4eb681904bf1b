package unnamed;

import android.view.View;

/**
 * Animation property that reads and writes a View's Y-axis rotation through ViewProxy.wrap, so
 * nineoldandroids animators can drive rotationY.
 */
final class ViewRotationYProperty extends com.nineoldandroids.util.FloatProperty<View> {
    ViewRotationYProperty(String name) {
        super(name);
    }

    @Override
    public Float get(View object) {
        return Float.valueOf(ViewProxy.wrap(object).getRotationY());
    }

    @Override
    public void setValue(View object, float value) {
        ViewProxy.wrap(object).setRotationY(value);
    }

}
