/*
 * One participant entry, used in the items and top10 lists of Gamification; rank, value and points
 * percentage arrive as strings.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and badges map string keys to GamificationBadge in a HashMap, which
 * keeps no order.
 */
data class GamificationItem(
    val id: String?,
    @SerializedName("id_event")
    val idEvent: String?,
    @SerializedName("id_user")
    val idUser: String?,
    val value: String?,
    val rank: String?,
    val firstname: String?,
    val lastname: String?,
    val ticket: String?,
    @SerializedName("job_title")
    val jobTitle: String?,
    val company: String?,
    val image: String?,
    @SerializedName("points_percentage")
    val pointsPercentage: String?,
    val badges: HashMap<String, GamificationBadge>?,
)
