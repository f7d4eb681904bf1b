/*
 * Callable that saves the given entities through saveInTx on the session's dao and then returns
 * the same array as its result.
 */
package unnamed;

import java.util.concurrent.Callable;

class SaveInTxCallable2 implements Callable<Object[]> {
    final DaoSession2 database;
    final Object[] entities;

    SaveInTxCallable2(DaoSession2 database, Object[] entities) {
        this.database = database;
        this.entities = entities;
    }

    @Override
    public Object[] call() throws Exception {
        database.dao.saveInTx(entities);
        return entities;
    }
}
