/*
 * Holds one Gson-mapped history entry, in which the JSON key trigger_id fills triggerId and points
 * stays a string.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class GamificationUserHistory(
    val points: String?,
    val action: String?,
    @SerializedName("trigger_id")
    val triggerId: String?
)
