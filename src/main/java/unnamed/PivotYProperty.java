/*
 * Float animation property for a View's pivot Y, routing both reads and writes through the
 * ViewAnimatorWrapper that wrap returns for that view.
 */
package unnamed;

import android.view.View;

import com.nineoldandroids.util.FloatProperty;

final class PivotYProperty extends FloatProperty<View> {
    PivotYProperty(String name) {
        super(name);
    }

    @Override // com.nineoldandroids.util.FloatProperty
    public Float get(View view) {
        ViewAnimatorWrapper wrap = ViewAnimatorWrapper.wrap(view);
        // Boxes the float because the property's value type is Float.
        return Float.valueOf(wrap.getPivotY());
    }

    @Override // com.nineoldandroids.util.FloatProperty
    public void setValue(View view, float pivotY) {
        ViewAnimatorWrapper wrap = ViewAnimatorWrapper.wrap(view);
        wrap.setPivotY(pivotY);
    }
}
