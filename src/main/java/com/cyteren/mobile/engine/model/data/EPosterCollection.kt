/*
 * Carries one poster collection with snake_case keys mapped by Gson; items and ratings are kept as
 * plain strings and not parsed here.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class EPosterCollection (
    val id: String,
    @SerializedName("id_event") val idEvent: String,
    val status: String,
    val title: String,
    val slug: String,
    @SerializedName("cover_image") val coverImage: String,
    val description: String,
    val created: String,
    val updated: String,
    val items: String,
    val ratings: String
)
