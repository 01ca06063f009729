/*
 * Describes one badge as Gson reads it; the SerializedName annotations map snake_case JSON keys to
 * camelCase properties.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class GamificationBadge(
    @SerializedName("badge_title")
    val badgeTitle: String?,
    @SerializedName("badge_slug")
    val badgeSlug: String?,
    @SerializedName("badge_url")
    val badgeUrl: String?,
    @SerializedName("id_quest")
    val idQuest: String?,
    val progress: String?,
)
