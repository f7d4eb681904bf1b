/*
 * Mirrors each received Boolean onto the held View's enabled state; a null Boolean throws
 * NullPointerException on unboxing.
 */
package unnamed;

import android.view.View;

final class EnabledConsumer implements ThrowingConsumer<Boolean> {
    final View view;

    EnabledConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Boolean enabled) {
        view.setEnabled(enabled.booleanValue());
    }
}
