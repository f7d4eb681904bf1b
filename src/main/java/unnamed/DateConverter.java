/*
 * Converts a Date to its millisecond time as a Long and back again; for example, a Long of 1000
 * becomes the Date one second after the epoch, which converts back to 1000.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateConverter implements ObjectReadAdapter, TypeConverter {
    @Override
    public final Object convert(Object obj) {
        return Long.valueOf(((Date) obj).getTime());
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Date.class.isAssignableFrom(cls);
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        return new Date(((Long) obj).longValue());
    }
}
