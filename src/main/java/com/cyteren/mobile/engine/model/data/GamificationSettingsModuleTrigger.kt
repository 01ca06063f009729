/*
 * Describes one trigger of the kind listed in a GamificationSettingsModule, decoded by Gson from
 * JSON.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * Flags such as isUnique arrive as strings, and route is Any, so Gson fills it with whatever JSON
 * shape arrives, such as a string or map.
 */
data class GamificationSettingsModuleTrigger(
    val id: String?,
    @SerializedName("id_module") val idModule: String?,
    val title: String?,
    val tag: String?,
    val description: String?,
    val route: Any?,
    val value: String?,
    @SerializedName("is_unique") val isUnique: String?,
    @SerializedName("requires_object") val requiresObject: String?,
    @SerializedName("is_custom") val isCustom: String?,
    @SerializedName("created_at") val createdAt: String?
)
