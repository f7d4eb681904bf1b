/*
 * Abstract base exposing one View; its package-private constructor limits subclasses to this
 * package.
 */
package unnamed;

import android.view.View;

public abstract class ViewWrapper {
    ViewWrapper() {
    }

    public abstract View view();
}
