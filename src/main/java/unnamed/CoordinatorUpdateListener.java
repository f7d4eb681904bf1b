/*
 * Callback that receives the isAppOffset and isOpen flags on each coordinator update.
 */
package unnamed;

public interface CoordinatorUpdateListener {
    void onCoordinatorUpdate(boolean isAppOffset, boolean isOpen);
}
