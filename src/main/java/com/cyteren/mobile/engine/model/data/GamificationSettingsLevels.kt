/*
 * Holds one gamification level setting as Gson decodes it from JSON, mapping snake_case keys onto
 * camelCase properties.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * Point and level values stay strings, so callers must parse them.
 */
data class GamificationSettingsLevels(
    val id: String?,
    @SerializedName("id_event") val idEvent: String?,
    val type: String?,
    @SerializedName("level_points") val levelPoints: String?,
    @SerializedName("max_level") val maxLevel: String?,
    @SerializedName("reward_description") val rewardDescription: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?
)
