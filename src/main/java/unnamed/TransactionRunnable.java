/*
 * Adapts a Runnable into a Callable<Void> whose call runs the task through the helper's
 * daoSession.runInTx, then returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

class TransactionRunnable implements Callable<Void> {

        final RxDaoHelper database;
        final Runnable task;

        TransactionRunnable(RxDaoHelper database, Runnable task) {
            this.database = database;
            this.task = task;
        }

        @Override
        public Void call() throws Exception {
            this.database.daoSession.runInTx(this.task);
            return null;
        }
    }
