/*
 * Keeps a list of items together with a count and an ordered flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class ItemList {

    private final List<ListItem> items;
    private final int count;
    private final boolean ordered;

    ItemList(List<ListItem> items, int count, boolean ordered) {
        // Copied, so later changes to the caller's list do not affect this instance.
        this.items = new ArrayList<>(items);
        this.count = count;
        this.ordered = ordered;
    }

    List<ListItem> getItems() {
        return this.items;
    }

    int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses the items and the ordered flag only. Two instances that differ only in
        // count are equal.
        if (!(other instanceof ItemList)) {
            return false;
        } else {
            return this.items.equals(((ItemList)other).getItems()) && this.ordered == ((ItemList)other).ordered;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same two parts as equals, so equal instances hash alike.
        return this.items.hashCode() ^ Boolean.valueOf(this.ordered).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + this.items + " }";
    }

    boolean equalsItems(List<ListItem> items) {
        return this.items.equals(items);
    }
}
