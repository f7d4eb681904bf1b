/*
 * Adds an open/closed setter to a tree node for ExpandableAdapter rows.
 */
package unnamed;

/**
 * An item of an ExpandableAdapter: a tree node whose children show while it is open.
 */
public interface ExpandableItem extends TreeNode {

    void setOpen(boolean open);
}
