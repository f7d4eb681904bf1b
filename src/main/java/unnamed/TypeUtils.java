/*
 * Reflection helpers: getRawClass strips ParameterizedType layers down to a Class, and isBasicType
 * tells whether a class is primitive, String, Void or a boxed primitive wrapper.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {
    public static Class<?> getRawClass(Type type) {
        Type cls = type;
        // Example: List<String> becomes List.class after one step; a null, a type variable, a
        // wildcard or a generic array type throws IllegalArgumentException.
        while (!(cls instanceof Class)) {
            if (cls instanceof ParameterizedType) {
                cls = ((ParameterizedType) cls).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }
        return (Class) cls;
    }

    public static boolean isBasicType(Class<?> c) {
        // Covers int, void and the other primitives; c must not be null.
        if (c.isPrimitive()) {
            return true;
        }
        if (c.equals(String.class)) {
            return true;
        }
        if (c.equals(Integer.class)) {
            return true;
        }
        if (c.equals(Long.class)) {
            return true;
        }
        if (c.equals(Double.class)) {
            return true;
        }
        if (c.equals(Float.class)) {
            return true;
        }
        if (c.equals(Boolean.class)) {
            return true;
        }
        if (c.equals(Short.class)) {
            return true;
        }
        if (c.equals(Character.class)) {
            return true;
        }
        if (c.equals(Byte.class)) {
            return true;
        }
        if (c.equals(Void.class)) {
            return true;
        }
        return false;
    }
}
