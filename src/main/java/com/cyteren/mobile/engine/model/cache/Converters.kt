package com.cyteren.mobile.engine.model.cache

import androidx.room.TypeConverter

class Converters {
    @TypeConverter
    fun toListOfStrings(field: String) : List<String> {
        return field.split(",")
    }

    @TypeConverter
    fun fromListOfStrings(field: List<String>): String {
        return field.joinToString(",")
    }
}
