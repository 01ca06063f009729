/*
 * Holds one photobooth record decoded by Gson; SerializedName maps the snake_case JSON keys onto
 * camelCase properties.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties such as _id, type and date match JSON keys by their exact name; isActive
 * and isMain are read as Int, not Boolean.
 */
data class PhotoboothDetails(
    val _id: String,
    val title: String,
    @SerializedName("object_type") val objectType: String,
    @SerializedName("id_object") val idObject: String,
    @SerializedName("id_event") val idEvent: String,
    val type: String,
    @SerializedName("is_active") val isActive: Int,
    @SerializedName("is_main") val isMain: Int,
    @SerializedName("object_title") val objectTitle: String,
    val date: Long
)
