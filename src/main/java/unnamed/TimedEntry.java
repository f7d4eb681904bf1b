/*
 * NamedEntry with a public timestamp, made through create.
 */
package unnamed;

public class TimedEntry extends NamedEntry {
    public long timestamp;

    public TimedEntry(String name) {
        super(name);
    }

    /**
     * Returns null when EntryConfig.enabled is false, so callers must handle null; the constructor
     * alone leaves timestamp at 0.
     */
    public static TimedEntry create(String name, long timestamp) {
        if (EntryConfig.enabled) {
            TimedEntry entry = new TimedEntry(name);
            entry.timestamp = timestamp;
            return entry;
        }
        return null;
    }
}
