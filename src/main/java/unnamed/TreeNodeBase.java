/*
 * Holds only the expand flag, false until setOpen is called; isExpand returns whatever was last
 * set.
 */
package unnamed;

/**
 * A tree node that keeps its own open state; subclasses give the children and the level.
 */
public abstract class TreeNodeBase implements ExpandableItem {
    private boolean open;

    @Override
    public boolean isExpand() {
        return open;
    }

    @Override
    public void setOpen(boolean open) {
        this.open = open;
    }
}
