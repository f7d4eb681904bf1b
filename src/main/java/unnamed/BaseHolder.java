/*
 * An abstract base that implements Holder and adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder implements Holder {
}
