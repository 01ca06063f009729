/*
 * Statistics payload read by Gson; every property is nullable and defaults to null, so an absent
 * JSON key stays null.
 */
package com.cyteren.mobile.ui.event.mitStatistics

import com.google.gson.annotations.SerializedName

data class MitStatisticsStatsEntity(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("total")
    val total: TreasureHuntTotal? = null,
    @SerializedName("participation_rate")
    val participationRate: ParticipationRate? = null,
    @SerializedName("leaderboard")
    val leaderboard: Leaderboard? = null
)
