/*
 * Callable that, when called, passes its value to store.saver.save and then returns that same
 * value; any exception thrown by the save propagates out of call.
 */
package unnamed;

import java.util.concurrent.Callable;

class SaveCallable implements Callable {
    final DaoSession2 store;
    final Object value;

    SaveCallable(DaoSession2 store, Object value) {
        this.store = store;
        this.value = value;
    }

    @Override
    public Object call() throws Exception {
        store.saver.save(value);
        return value;
    }
}
