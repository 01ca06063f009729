package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@JsonIgnoreProperties(ignoreUnknown = true)
data class MarketplaceTag (
    val id: String,
    val title: String,
    val values: Any?,
    val type: String,
    val id_event: String?,
    val id_product_category: String?,
    val id_category: String?,
    val order :Int?,
    val status: String?,
    val slug: String?,
    val created: String?,
    val updated: String?
) {
    // values arrives either as an already parsed list or as a JSON string holding that list
    val tagValuesAsObject: List<String> get() {
         return if (values is List<*>) {
            // Unchecked cast: element types are not verified here, so a non-string element fails
            // only when it is read.
            values as List<String>
        } else {
             val gson = Gson()
             // Null means no values; any other value that is neither a list nor a string throws on
             // the String cast.
             val list = gson.fromJson<List<String>>(values as String? ?: return emptyList(), object : TypeToken<List<String>>() {}.type)
             list
        }
    }
}
