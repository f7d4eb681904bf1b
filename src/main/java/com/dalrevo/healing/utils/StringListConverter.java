/*
 * Converts between a List<String> entity property and its JSON text for greenDAO. Gson writes the
 * list out on save and reads it back into an ArrayList on load, and one Gson instance serves both
 * directions.
 */
package com.dalrevo.healing.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * greenDAO converter that stores a List<String> column as a JSON array string, such as ["a","b"].
 */
public class StringListConverter implements PropertyConverter<List<String>, String> {

    private final Gson mGson = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the element type String, which a plain
        // ArrayList.class would lose to erasure.
        Type typeOfT = new TypeToken<ArrayList<String>>(){}.getType();
        return mGson.fromJson(databaseValue, typeOfT);
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
