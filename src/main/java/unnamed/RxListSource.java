/*
 * Wraps a DataQuery as RxJava Observables. list and unique go through fromCallable with their
 * callables, while oneByOne builds an Observable from OneByOneOnSubscribe and then passes it
 * through applyScheduler. The one-argument constructor relies on the superclass no-arg constructor
 * for scheduling.
 */
package unnamed;

import java.util.List;

import rx.Observable;
import rx.Scheduler;

public class RxListSource<T> extends SchedulerWrapper {

    final DataQuery<T> source;

    public RxListSource(DataQuery<T> source) {
        this.source = source;
    }

    public RxListSource(DataQuery<T> source, Scheduler scheduler) {
        super(scheduler);
        this.source = source;
    }

    public Observable<List<T>> list() {
        return fromCallable(new ListCallable<>(this));
    }
    public Observable<T> oneByOne() {
        return applyScheduler(Observable.create(new OneByOneOnSubscribe<>(this)));
    }
    public Observable<T> unique() {
        return fromCallable(new UniqueCallable<>(this));
    }
}
