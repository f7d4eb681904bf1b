/*
 * Converts a Java object array into a List by passing each element through ValueConverter. It also
 * builds a typed Java array from a value of class org.json.alipay.a, converting each element with
 * JsonConverters to the array's component type. supports accepts any array class.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter implements ObjectReadAdapter, TypeConverter {
    @Override
    public final Object convert(Object value) {
        // Precondition: value must be an Object[]; a primitive array such as int[] fails this cast
        // with ClassCastException.
        Object[] elements = (Object[])value;
        List list = new ArrayList();
        Object[] items = elements;
        int length = elements.length;

        for(int index = 0; index < length; ++index) {
            Object element = items[index];
            list.add(ValueConverter.convert(element));
        }

        return list;
    }

    @Override
    public final Object toArray(Object value, Type type) {
        // The class must match exactly, so a subclass of org.json.alipay.a also yields null.
        if (!value.getClass().equals(org.json.alipay.a.class)) {
            return null;
        } else {
            org.json.alipay.a jsonArray = (org.json.alipay.a)value;
            if (type instanceof GenericArrayType) {
                throw new IllegalArgumentException("Does not support generic array!");
            } else {
                // type must be an array Class, e.g. String[].class gives component String. The a()
                // result sets the length, and a length of 0 yields an empty array.
                Class componentType = ((Class)type).getComponentType();
                int length = jsonArray.a();
                Object array = Array.newInstance(componentType, length);

                for(int index = 0; index < length; ++index) {
                    Array.set(array, index, JsonConverters.convert(jsonArray.a(index), componentType));
                }

                return array;
            }
        }
    }

    @Override
    public final boolean supports(Class<?> type) {
        return type.isArray();
    }
}
