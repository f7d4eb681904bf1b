/*
 * Scans danmaku items for one whose drawing cache can be reused for target. Each accept call
 * returns 1 to stop the scan or 0 to go on, and result() returns the match, or null if there is
 * none. An item that matches exactly on size, colors, text and tag is taken. When strict is false,
 * a timed-out, unreferenced cache whose size is within tolerance above the target's is taken
 * instead.
 */
package unnamed;

class DrawingCacheFinder extends DanmakuFilters.ResultFinder<DanmakuItem, DanmakuItem> {
    final Danmaku.CalendarCellListener owner;

    final int maxCount;
    final DanmakuItem target;
    final boolean strict;
    final int tolerance;

    DanmakuItem result;
    int visitCount = 0;

    DrawingCacheFinder(Danmaku.CalendarCellListener owner, int maxCount, DanmakuItem target, boolean strict, int tolerance) {
        this.owner = owner;
        this.maxCount = maxCount;
        this.target = target;
        this.strict = strict;
        this.tolerance = tolerance;
    }

    @Override
    public int accept(DanmakuItem danmakuItem) {
        // The count is raised before the check, so at most maxCount items are examined; with
        // maxCount 3, the fourth call stops the scan.
        if (visitCount++ >= maxCount) {
            return 1;
        }
        DrawingCache cache = danmakuItem.getDrawingCache();
        if (cache != null && cache.get() != null) {
            if (danmakuItem.paintWidth == target.paintWidth
                    && danmakuItem.paintHeight == target.paintHeight
                    && danmakuItem.underlineColor == target.underlineColor
                    && danmakuItem.borderColor == target.borderColor
                    && danmakuItem.textColor == target.textColor && danmakuItem.text.equals(target.text)
                    && danmakuItem.tag == target.tag) {
                result = danmakuItem;
                return 1;
            } else if (strict) {
                return 0;
            } else if (!danmakuItem.isTimeOut()) {
                // In non-strict mode the scan stops at the first cached, non-matching item that
                // has not timed out, and result stays null.
                return 1;
            } else if (cache.hasReferences()) {
                return 0;
            } else {
                // a timed-out cache may be reused if it is only slightly larger than needed
                float dw = cache.width() - target.paintWidth;
                float dh = cache.height() - target.paintHeight;
                // With tolerance 2 and a 100x50 target, a 102x50 cache gives dw 2, dh 0 and is
                // taken; a 99-wide cache gives dw -1 and is skipped.
                if (dw >= 0 && dw <= tolerance && dh >= 0 && dh <= tolerance) {
                    result = danmakuItem;
                    return 1;
                }
            }
        }
        return 0;
    }

    @Override
    public DanmakuItem result() {
        return result;
    }
}
