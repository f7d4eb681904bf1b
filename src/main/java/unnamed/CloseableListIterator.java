/*
 * Adds Closeable to ListIterator, so iteration can end with close().
 */
package unnamed;

import java.io.Closeable;
import java.util.ListIterator;

public interface CloseableListIterator<T>
extends ListIterator<T>, Closeable
{
}
