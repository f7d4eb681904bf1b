/*
 * For an item of type 0, asks the parent pass's filter through filterSecondary with the row, 0,
 * the parent's flags and the last-on-route flag. If that returns true the item is hidden and true
 * is returned; otherwise false, untouched.
 */
package unnamed;

class SecondarySkipLayout implements LayoutPass.SkipLayoutListener {

        final LayoutPassContext parent;

        SecondarySkipLayout(LayoutPassContext parent) {
            this.parent = parent;
        }

        @Override
        public boolean skipLayout(DanmakuItem item, float topPos, int row,
                                  boolean isLastOnSecondaryRoute) {
            if (item.type == 0
                    && this.parent.pass.filter.filterSecondary(item, row, 0, this.parent.flags,
                    isLastOnSecondaryRoute, this.parent.pass)) {
                item.setVisibility(false);
                return true;
            }
            return false;
        }
    }
