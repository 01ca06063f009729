/*
 * Immutable notification record for Gson, where SerializedName maps snake_case keys to camelCase
 * properties. The id, status and date fields use their own property names as JSON keys.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class Notification (val id : String,
                         @SerializedName("id_event")
                         val idEvent: String,
                         @SerializedName("event_title")
                         val eventTitle: String,
                         val status: String,
                         @SerializedName("user_role")
                         val userRole: String,
                         val date: String)
