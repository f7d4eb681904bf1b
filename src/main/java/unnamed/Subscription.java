/*
 * Declares a handle with two operations: request a count n, or cancel.
 */
package unnamed;

public interface Subscription {
    void request(final long n);

    void cancel();
}
