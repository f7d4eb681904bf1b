/*
 * Callback that receives the current page index and the index of the next page.
 */
package unnamed;

public interface PageChangeListener {

    void onPageChanged(int current, int next);
}
