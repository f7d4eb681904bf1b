/*
 * Wraps a deleteInTx call on the session's dao field with the stored entities so it can run as a
 * Callable, returning null.
 */
package unnamed;

import java.util.concurrent.Callable;

class DeleteInTxCallable implements Callable<Void> {
    final DaoSession2 dao;
    final Object[] entities;

    DeleteInTxCallable(DaoSession2 daoSession, Object[] objArr) {
        this.dao = daoSession;
        this.entities = objArr;
    }

    @Override
    public Void call() throws Exception {
        this.dao.dao.deleteInTx(this.entities);
        return null;
    }
}
