/*
 * Gamification configuration as Gson reads it; global is typed Any, so Gson fills it with whatever
 * maps, lists or primitives the JSON holds.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class GamificationSettings(
    val global: Any?,
    @SerializedName("active_triggers")
    val active_triggers: List<GamificationSettingsActiveTrigger>?,
    val levels: GamificationSettingsLevels?,
    @SerializedName("active_quests")
    val active_quests: List<GamificationSettingsActiveQuest>?,
    val modules: List<GamificationSettingsModule>?,
)
