/*
 * Gets and sets a View's alpha by first wrapping the view with ViewAnimatorWrapper, so both
 * directions go through that wrapper rather than the View itself.
 */
package unnamed;

import android.view.View;

final class AlphaProperty extends com.nineoldandroids.util.a<View> {
    AlphaProperty(final String name) {
        super(name);
    }

    @Override
    public Float get(final View view) {
        return ViewAnimatorWrapper.wrap(view).getAlpha();
    }
    
    @Override
    public void setValue(final View view, final float n) {
        ViewAnimatorWrapper.wrap(view).setAlpha(n);
    }
}
