/*
 * Gamification payload read by Gson: settings, the current user, max points and two lists of
 * items.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class Gamification(
    val settings: GamificationSettings?,
    val user: GamificationUser?,
    @SerializedName("max_points")
    val maxPoints: String,
    val items: List<GamificationItem>?,
    val top10: List<GamificationItem>?,
)
