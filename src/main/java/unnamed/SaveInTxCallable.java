/*
 * Wraps a batch save so it can run as a Callable: call saves all entities through the owner's dao
 * in one transaction and returns the same Iterable it was given.
 */
package unnamed;

import java.util.concurrent.Callable;

class SaveInTxCallable implements Callable {
        final DaoSession2 owner;
        final Iterable entities;

        SaveInTxCallable(DaoSession2 owner, Iterable entities) {
            this.owner = owner;
            this.entities = entities;
        }

        @Override
        public Iterable call() throws Exception {
            this.owner.dao.saveInTx(this.entities);
            return this.entities;
        }
    }
