/*
 * Callable that hands the stored value to target.updater.update and returns that same value.
 */
package unnamed;

import java.util.concurrent.Callable;

class UpdateCallable implements Callable {

    final Object value;
    final UpdateRunner target;

    UpdateCallable(UpdateRunner target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public Object call() throws Exception {
        target.updater.update(value);
        return value;
    }
}
