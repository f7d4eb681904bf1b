/*
 * Inserts one entity through the session's entityDao, replacing any existing row, and returns that
 * entity.
 */
package unnamed;

import java.util.concurrent.Callable;

class InsertOrReplaceCallable implements Callable {

    final DaoSession2 dao;
    final Object entity;

    InsertOrReplaceCallable(DaoSession2 dao, Object entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() throws Exception {

        this.dao.entityDao.insertOrReplace(this.entity);
        return this.entity;
    }
}
