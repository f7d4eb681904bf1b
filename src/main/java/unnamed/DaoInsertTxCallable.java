/*
 * Inserts all the given entities through the session's entityDao in one insertInTx call and
 * returns the same array.
 */
package unnamed;

import java.util.concurrent.Callable;

class DaoInsertTxCallable implements Callable<Object[]> {

    final DaoSession2 dao;
    final Object[] entities;

    DaoInsertTxCallable(DaoSession2 dao, Object[] entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public Object[] call() throws Exception {
        this.dao.entityDao.insertInTx(this.entities);

        return this.entities;
    }
}
