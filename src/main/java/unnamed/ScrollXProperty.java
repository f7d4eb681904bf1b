/*
 * Int property that reads and writes a view's horizontal scroll through ViewAnimatorWrapper, so
 * nineoldandroids animators can drive scrollX.
 */
package unnamed;

import android.view.View;

import com.nineoldandroids.util.IntProperty;

final class ScrollXProperty extends IntProperty<View> {

    ScrollXProperty(String name) {
        super(name);
    }

    @Override
    public Integer get(View object) {
        return ViewAnimatorWrapper.wrap(object).getScrollX();
    }

    @Override
    public void setValue(View object, int value) {
        ViewAnimatorWrapper.wrap(object).setScrollX(value);
    }
}
