/*
 * Callback that reports completion of a load with an integer result.
 */
package unnamed;

public interface LoadListener {
    void loadComplete(int result);
}
