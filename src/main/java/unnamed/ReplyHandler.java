/*
 * A filter whose accept reports every item to the callback as accepted, passing true and a null
 * third argument, and always returns 0.
 */
package unnamed;

class ReplyHandler extends Danmakus.AbstractFilter<DanmakuItem> {

        final Danmaku.CalendarCellListener callback;

        ReplyHandler(Danmaku.CalendarCellListener callback) {
            this.callback = callback;
        }

        @Override
        public int accept(DanmakuItem item) {
            callback.onItemAccepted(true, item, null);
            return 0;
        }
    }
