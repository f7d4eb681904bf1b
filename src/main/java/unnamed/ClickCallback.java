/*
 * Callback interface with a single no-argument method that is invoked when a click happens.
 */
package unnamed;

public interface ClickCallback {
    void onClick();
}
