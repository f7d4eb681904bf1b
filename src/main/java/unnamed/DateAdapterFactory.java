/*
 * Gson factory that gives a new DateAdapter only when the requested raw type is exactly Date.
 * Subclasses fail the == test. Returning null lets Gson try its other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Date;

/**
 * 控制 Date 解析的类
 */
class DateAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() == Date.class) {
            return (TypeAdapter<T>) new DateAdapter();
        }
        return null;
    }
}
