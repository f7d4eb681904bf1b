/*
 * Runs as a Callable that inserts the stored entities through owner.dao.insertInTx in one call and
 * returns the same iterable it was given.
 */
package unnamed;

import java.util.concurrent.Callable;

class InsertCallable
implements Callable<Iterable<Object>> {
    final Iterable entities;
    final DaoSession2 owner;

    InsertCallable(DaoSession2 daoSession2, Iterable iterable) {
        this.owner = daoSession2;
        this.entities = iterable;
    }

    @Override
    public Iterable<Object> call() throws Exception {
        this.owner.dao.insertInTx(this.entities);
        return this.entities;
    }
}
