/*
 * Converts parsed JSON or plain values into a requested Java type by trying a fixed, ordered list
 * of converters. convertString picks a constructor from the text's outer brackets and then calls
 * convert.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonConverters {

    /**
     * Order matters: the first converter that supports the raw class and returns a non-null result
     * wins, so earlier entries take precedence over ObjectConverter at the end.
     */
    static List<ObjectReadAdapter> converters;

    static {
        converters = new ArrayList();
        converters.add(new NumberConverter());
        converters.add(new CharacterConverter());
        converters.add(new DateConverter());
        converters.add(new EnumConverter());
        converters.add(new CollectionConverter());
        converters.add(new MapConverter());
        converters.add(new ArrayTypeAdapter());
        converters.add(new ObjectConverter());
    }

    public static final <T> T convert(Object obj, Type type) {
        Iterator iterator = converters.iterator();
        while (iterator.hasNext()) {
            ObjectReadAdapter converter = (ObjectReadAdapter) iterator.next();
            if (converter.supports(TypeUtils.getRawClass(type))) {
                Object deserialize = converter.deserialize(obj, type);
                if (deserialize != null) {
                    return (T) deserialize;
                }
            }
        }
        // Null when no converter supports the type or every supporting one returned null.
        return null;
    }

    public static final Object convertString(String str, Type type) {
        Object json = null;
        if (str == null || str.length() == 0) {
            return null;
        }
        String trim = str.trim();
        // Text enclosed in square brackets or in braces goes to one of two constructors; anything
        // else, such as 42, is passed on as the trimmed string.
        if (trim.startsWith("[") && trim.endsWith("]")) {
            json = new org.json.alipay.a(trim);
        } else if (trim.startsWith("{") && trim.endsWith("}")) {
            json = new org.json.alipay.b(trim);
        }
        return json != null ? convert(json, type) : convert((Object) trim, type);
    }
}
