/*
 * Holds one gamification user's profile, mapped by Gson, with SerializedName tying snake_case JSON
 * keys to camelCase properties.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and counts such as points and level stay strings, so callers must parse
 * them.
 */
data class GamificationUser(
    val id: String?,
    val firstname: String?,
    val lastname: String?,
    @SerializedName("job_title")
    val jobTitle: String?,
    val company: String?,
    val image: String?,
    val rank: String?,
    val points: String?,
    @SerializedName("points_percentage")
    val pointsPercentage: String?,
    val level: String?,
    val badges: HashMap<String, GamificationBadge>?,
    val history: HashMap<String, GamificationUserHistory>?,
    @SerializedName("max_points")
    val maxPoints: String?
)
