/*
 * Wraps a batch key deletion as a Callable: call() passes the stored key array to the session
 * dao's deleteByKeyInTx and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

class DeleteKeysCallable2 implements Callable<Void> {
    final DaoSession2 session;
    final Object[] keys;

    DeleteKeysCallable2(final DaoSession2 session, final Object[] keys) {
        this.session = session;
        this.keys = keys;
    }

    @Override
    public Void call() throws Exception {
        this.session.dao.deleteByKeyInTx(this.keys);
        return null;
    }
}
