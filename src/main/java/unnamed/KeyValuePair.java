/*
 * Read-only pair of a string key and a string value.
 */
package unnamed;

public interface KeyValuePair
{
    public String getKey();

    public String getValue();
}
