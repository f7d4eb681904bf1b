/*
 * Per-item callback that removes timed-out items from the owner's queue and passes them to
 * dropItem, returning 2 for a removed item and 1 otherwise.
 */
package unnamed;

class ExpiringItemFilter extends DanmakuCollection.ItemConsumer<DanmakuItem> {
    final TaskDispatcher owner;
    final int maxAgeMillis;
    long startTime;

    ExpiringItemFilter(TaskDispatcher danmakuDispatcher, int maxAgeMillis) {
        owner = danmakuDispatcher;

        startTime = DanmakuClock.uptimeMillis();
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public int accept(DanmakuItem item) {
        boolean isTimeOut = item.isTimeOut();
        // The clock starts at construction; with maxAgeMillis 15, an elapsed 15 still removes
        // timed-out items, but from 16 on every item returns 1.
        if ((DanmakuClock.uptimeMillis() - startTime) > maxAgeMillis) {
            return 1;
        } else if (isTimeOut) {
            owner.queue.removeItem(item);
            owner.dropItem(item);
            return 2;
        } else {
            return 1;
        }
    }
}
