/*
 * Lets Room store a List<String> as one comma-joined column, so ["a","b"] becomes "a,b" and an
 * empty string reads back as an empty list.
 */
package com.cyteren.mobile.engine.model.cache

import androidx.room.TypeConverter

class Converters {
    @TypeConverter
    fun toListOfStrings(field: String) : List<String> {
        return if (field.isEmpty()) emptyList() else field.split(",")
    }

    @TypeConverter
    fun fromListOfStrings(field: List<String>): String {
        return field.joinToString(",")
    }
}
