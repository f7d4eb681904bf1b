/*
 * An interface pairing object conversion with a check on source classes.
 */
package unnamed;

public interface TypeConverter {

    Object convert(Object from);

    boolean supports(Class<?> from);

}
