package unnamed;

import java.util.concurrent.Callable;

class DeleteAllCallable implements Callable<Void> {

    final DaoSession2 repository;

    DeleteAllCallable(DaoSession2 repository) {
        this.repository = repository;
    }

    /**
     * Deletes all rows through the repository's DAO.
     *
     * @return {@link Void}
     */
    @Override
    public Void call() throws Exception {
        // Deletes every row through the repository's dao; returns null because Callable<Void>
        // requires a return value.
        repository.dao.deleteAll();
        return null;
    }
}
