/*
 * Describes one layout element of an event, mapped from JSON by Gson. Only id is declared
 * non-null, and order and isEdited stay strings.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class EventLayoutElement(
    val id: String,
    @SerializedName("id_event") val idEvent: String?,
    @SerializedName("id_template") val idTemplate: String?,
    val order: String?,
    @SerializedName("is_edited") val isEdited: String?,
    val content: EventLayoutElementContent?,
    val created: String?,
    val updated: String?
)
