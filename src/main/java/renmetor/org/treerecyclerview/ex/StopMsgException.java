/*
 * Runtime exception that halts processing and can carry a tree node, attached by a chained setter.
 */
package renmetor.org.treerecyclerview.ex;

import unnamed.TreeNode;

/**
 * 可携带相关树节点的运行时异常，用于中止后续处理。
 */
public class StopMsgException extends RuntimeException {
    private TreeNode tree;

    public StopMsgException(String msg) {
        super(msg);
    }

    public <T extends TreeNode> T getTree() {
        // The cast is unchecked, so a wrong T fails at the caller; it returns null if no node was
        // set.
        return (T) tree;
    }

    public StopMsgException setTree(TreeNode tree) {
        this.tree = tree;
        // Returns this so the node can be set inline at the throw.
        return this;
    }
}
