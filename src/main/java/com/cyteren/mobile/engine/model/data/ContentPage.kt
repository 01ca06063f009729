/*
 * Gson reads one page record into these fields: SerializedName ties id_event, id_template and
 * enable_chat to camelCase properties, and enableChat stays a string.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class ContentPage (
    val id: String,
    @SerializedName("id_event")
    val idEvent: String,
    @SerializedName("id_template")
    val idTemplate: String,
    @SerializedName("enable_chat")
    val enableChat: String,
    val title: String,
    val slug: String,
    val content: String,
    val template: String
)
