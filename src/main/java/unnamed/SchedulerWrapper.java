/*
 * Builds RxJava Observables that subscribe on an optional scheduler, so callable work runs on that
 * scheduler when one is set.
 */
package unnamed;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;

class SchedulerWrapper {
    protected final Scheduler scheduler;

    SchedulerWrapper() {
        // With no scheduler, observables subscribe on whatever thread the subscriber uses.
        this.scheduler = null;
    }

    SchedulerWrapper(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    protected <R> Observable<R> fromCallable(Callable<R> callable) {
        return this.applyScheduler(ObservableUtils.fromCallable(callable));
    }

    public Scheduler getScheduler() {
        return this.scheduler;
    }

    // Subscribes on the scheduler if one was given
    protected <R> Observable<R> applyScheduler(Observable<R> observable) {
        return this.scheduler != null ? observable.subscribeOn(this.scheduler) : observable;
    }
}
