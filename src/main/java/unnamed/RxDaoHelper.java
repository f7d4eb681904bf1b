/*
 * Builds RxJava 1 Observables that do work against a greenDAO session. call and run wrap the given
 * callable or runnable in TransactionCallable or TransactionRunnable objects, which receive this
 * helper. The wrapped work is passed to fromCallable from SchedulerWrapper, and the second
 * constructor hands a Scheduler to that superclass.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDaoSession;

import rx.Observable;
import rx.Scheduler;

public class RxDaoHelper extends SchedulerWrapper {
    final AbstractDaoSession daoSession;

    public RxDaoHelper(AbstractDaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public RxDaoHelper(AbstractDaoSession daoSession, Scheduler scheduler) {
        super(scheduler);
        this.daoSession = daoSession;
    }

    public <T> Observable<T> call(Callable<T> callable) {
        return fromCallable(new TransactionCallable(this, callable));
    }

    public Observable<Void> run(Runnable runnable) {
        return fromCallable(new TransactionRunnable(this, runnable));
    }

    public AbstractDaoSession getDaoSession() {
        return daoSession;
    }
}
