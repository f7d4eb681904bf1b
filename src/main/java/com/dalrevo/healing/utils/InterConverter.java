/*
 * Lets greenDAO store a list of integers as one JSON text column and read it back, using Gson. For
 * example, [1, 2, 3] is stored as "[1,2,3]".
 */
package com.dalrevo.healing.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class InterConverter implements PropertyConverter<List<Integer>, String> {

    private final Gson mGson = new Gson();

    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        // The TypeToken carries the Integer element type that erasure drops. Without it, Gson
        // would build the numbers as doubles.
        Type typeOfT = new TypeToken<ArrayList<Integer>>(){}.getType();
        return mGson.fromJson(databaseValue, typeOfT);
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
