/*
 * Reloads the captured entity through session.dao.refresh when called and returns that same
 * object, so the refresh can run as a Callable task.
 */
package unnamed;

import java.util.concurrent.Callable;

class RefreshCallable implements Callable {
    final DaoSession2 session;
    final Object entity;

    RefreshCallable(DaoSession2 daoSession2, Object obj) {
        this.session = daoSession2;
        this.entity = obj;
    }

    @Override
    public Object call() throws Exception {
        this.session.dao.refresh(this.entity);
        return this.entity;
    }
}
