/*
 * A named float property for animations that reads and writes a View's translationX through
 * ViewAnimatorWrapper.wrap(view) rather than calling the View directly.
 */
package unnamed;

import android.view.View;

import com.nineoldandroids.util.FloatProperty;

final class TranslationXProperty extends FloatProperty<View> {
    TranslationXProperty(String name) {
      super(name);
    }
    @Override
    public Float get(View view) {
      return ViewAnimatorWrapper.wrap(view).getTranslationX();
    }
    @Override
    public void setValue(View view, float translationX) {
      ViewAnimatorWrapper.wrap(view).setTranslationX(translationX);
    }
  }
