/*
 * Callback that receives the new state as a single int.
 */
package unnamed;

public interface StateChangeListener {

    void onStateChanged(int newState);
}
