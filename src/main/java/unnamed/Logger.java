/*
 * Logging contract for plain or throwable messages under a settable tag.
 */
package unnamed;

public interface Logger {
    void log(String message);

    void log(String message, Throwable throwable);

    void setTag(String tag);
}
