/*
 * Callable that, when called, returns the row count from the session's dao and passes on any
 * exception.
 */
package unnamed;

import java.util.concurrent.Callable;

class CountCallable implements Callable<Long> {
    final DaoSession2 database;

    CountCallable(DaoSession2 database) {
        this.database = database;
    }

    @Override
    public Long call() throws Exception {
        return database.dao.count();
    }
}
