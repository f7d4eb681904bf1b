/*
 * Classifies items: 2 for an item whose own timeout has passed, and 1 otherwise, including when
 * the check throws. Once timeoutMillis has passed since construction, every item gets 1 without
 * being checked.
 */
package unnamed;

class TimeoutFilter extends DanmakuCollection.AbstractFilter<DanmakuItem> {

    final DanmakuTask.CacheCleaner outer;
    final long timeoutMillis;

    long startTime = SystemClockUtils.uptimeMillis();

    TimeoutFilter(DanmakuTask.CacheCleaner outer, long timeoutMillis) {
        this.outer = outer;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public int accept(DanmakuItem danmakuItem) {
        try {
            if ((SystemClockUtils.uptimeMillis() - startTime) > timeoutMillis) {
                return 1;
            }

            if (danmakuItem.isTimeOut()) {
                return 2;
            }
        } catch (Exception e) {
            // errors while checking an item are ignored
        }
        return 1;
    }
}
