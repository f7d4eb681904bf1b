/*
 * Gives each thread its own query object built from one set of initial parameter values, so
 * threads never share a query instance. Per-thread queries live in a map keyed by thread id. Each
 * is held weakly, so it can be collected once nothing else uses it. Cleared entries are swept from
 * the map each time a new query has to be created.
 */
package unnamed;

import org.greenrobot.greendao.AbstractDao;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

abstract class ThreadLocalQueryCache<T, Q extends BaseQuery<T>> {
    final AbstractDao<T, ?> dao;
    final String tableName;
    /**
     * Initial parameter values. They are copied into a query's parameters on every reuse, which
     * undoes any values set since.
     */
    final String[] values;
    final Map<Long, WeakReference<Q>> threadMap;

    ThreadLocalQueryCache(AbstractDao<T, ?> dao, String tableName, String[] values) {
        this.dao = dao;
        this.tableName = tableName;
        this.values = values;
        threadMap = new HashMap<Long, WeakReference<Q>>();
    }

    /**
     * Fast path: a query owned by the calling thread is reset and returned without locking. Any
     * other thread is served through the map.
     */
    Q reuseForThread(Q query) {
        Thread currentThread = Thread.currentThread();
        if (currentThread == query.ownerThread) {
            System.arraycopy(values, 0, query.parameters, 0, values.length);
            return query;
        } else {
            return obtainForCurrentThread();
        }
    }

    Q obtainForCurrentThread() {
        // Retrieve query for thread from map
        long threadId = Thread.currentThread().getId();
        synchronized (threadMap) {
            WeakReference<Q> queryRef = threadMap.get(threadId);
            Q query = queryRef != null ? queryRef.get() : null;
            if (query == null) {
                cleanupReferences();
                query = createQuery();
                threadMap.put(threadId, new WeakReference<Q>(query));
            } else {
                System.arraycopy(values, 0, query.parameters, 0, values.length);
            }
            return query;
        }
    }

    protected abstract Q createQuery();

    void cleanupReferences() {
        synchronized (threadMap) {
            Iterator<Map.Entry<Long, WeakReference<Q>>> iter = threadMap.entrySet().iterator();
            while (iter.hasNext()) {
                WeakReference<Q> ref = iter.next().getValue();
                if (ref.get() == null) {
                    iter.remove();
                }
            }
        }
    }
}
