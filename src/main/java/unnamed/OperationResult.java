/*
 * Mutable holder of a message, empty by default, and a success flag, false by default.
 */
package unnamed;

public class OperationResult {
    public String message = "";
    public boolean success = false;
}
