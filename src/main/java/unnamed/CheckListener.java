/*
 * Callback that reports whether an item became checked or unchecked.
 */
package unnamed;

public interface CheckListener {
    void onCheck(boolean isCheck);
}
