/*
 * Callback invoked with a content string when something is confirmed.
 */
package unnamed;

public interface ConfirmListener {
    void onConfirm(String content);
}
