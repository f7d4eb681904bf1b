/*
 * Boolean-returning callback whose getAsBoolean may throw any checked exception.
 */
package unnamed;

public interface ThrowingBooleanSupplier {
    boolean getAsBoolean() throws Exception;
}
