/*
 * Tree node contract exposing children of the node type, a depth level and an expanded state.
 */
package unnamed;

import java.util.List;

public interface TreeNode<T extends TreeNode> {
    List<T> getChilds();

    int getLevel();

    boolean isExpand();
}
