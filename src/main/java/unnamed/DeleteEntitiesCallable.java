/*
 * Deletes a set of entities when called, passing the whole iterable to dao.deleteInTx in one call,
 * and returns null because the result type is Void.
 */
package unnamed;

import java.util.concurrent.Callable;

class DeleteEntitiesCallable implements Callable<Void> {
    final DaoSession2 dbHelper;
    final Iterable entities;

    DeleteEntitiesCallable(DaoSession2 dh, Iterable entities) {
        this.dbHelper = dh;
        this.entities = entities;
    }

    public Void call() throws Exception {
        //noinspection unchecked
        dbHelper.dao.deleteInTx(entities);
        return null;
    }
}
