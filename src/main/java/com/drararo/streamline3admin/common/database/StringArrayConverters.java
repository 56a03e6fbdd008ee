/*
 * Room calls these two converters to store a String array column as text and to read it back.
 */
package com.drararo.streamline3admin.common.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

/**
 * Stores a String array in one TEXT column as a JSON array; null stays null both ways.
 */
public class StringArrayConverters {

    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromStringArray(String[] values) {
        return values == null ? null : GSON.toJson(values);
    }

    @TypeConverter
    public static String[] toStringArray(String value) {
        // Example: the array of "a" and "b" is stored as the JSON text ["a","b"] and read back as
        // the same two elements; malformed text makes Gson throw when the row is read.
        return value == null ? null : GSON.fromJson(value, String[].class);
    }
}
