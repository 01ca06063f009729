/*
 * Models a gamification module decoded by Gson, with its triggers nested as a list.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing triggers key gives null, not an empty list.
 */
data class GamificationSettingsModule(
    val id: String?,
    val name: String?,
    val slug: String?,
    val description: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("id_module") val idModule: String?,
    val triggers: List<GamificationSettingsModuleTrigger>?
)
