/*
 * For an item whose isOutside is true, calls the callback with true, the item and null, then
 * returns 2; every other item returns 0 without a callback.
 */
package unnamed;

class OutsideVisitor extends ItemCollection.Visitor<DanmakuItem> {

        final ItemRenderer.CalendarCellListener callback;

        OutsideVisitor(ItemRenderer.CalendarCellListener callback) {
            this.callback = callback;
        }

        @Override
        public int accept(DanmakuItem item) {
            if (item.isOutside()) {
                this.callback.onCellUpdated(true, item, null);
                return 2;
            }
            return 0;
        }
    }
