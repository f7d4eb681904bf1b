/*
 * Gives each thread its own lazily created, initially empty list of pooled entries.
 */
package unnamed;

import java.util.ArrayList;

final class ArrayListThreadLocal extends ThreadLocal<ArrayList<PooledEntry>> {
    ArrayListThreadLocal() {
    }

    @Override // java.lang.ThreadLocal
    protected ArrayList<PooledEntry> initialValue() {
        return new ArrayList<>();
    }
}
