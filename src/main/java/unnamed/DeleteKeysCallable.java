/*
 * Wraps a keyed deletion as a Callable: call() hands the stored keys to deleteByKeyInTx on the
 * session's mainThreadExecutor and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

class DeleteKeysCallable implements Callable<Void> {
    final DaoSession2 dao;
    final Iterable keys;

    DeleteKeysCallable(DaoSession2 dao, Iterable keys) {
        this.dao = dao;
        this.keys = keys;
    }

    @Override
    public Void call() throws Exception {
        dao.mainThreadExecutor.deleteByKeyInTx(keys);
        return null;
    }
}
