/*
 * Holds one quest record that Gson reads from JSON, with its badge fields and a nested list of
 * type entries.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so keys missing from the JSON stay null. Annotated fields take
 * their snake_case JSON key, and the rest match by name.
 */
data class GamificationSettingsActiveQuest(
    val id:String?,
    @SerializedName("id_event")
    val idEvent:String?,
    @SerializedName("id_badge")
    val idBadge:String?,
    val title:String?,
    val description:String?,
    val value:String?,
    @SerializedName("created_at")
    val createdAt:String?,
    @SerializedName("updated_at")
    val updatedAt:String?,
    @SerializedName("badge_title")
    val badgeTitle:String?,
    @SerializedName("badge_url")
    val badgeUrl:String?,
    val types:List<GamificationSettingsActiveQuestType>?

)
