/*
 * Holds two country lists that Gson fills from JSON keys containing spaces.
 */
package com.cyteren.mobile.ui.event.mitStatistics

import com.google.gson.annotations.SerializedName

data class Leaderboard (
    @SerializedName("By Participants") val byParticipants: List<MitStatisticsCountry>,
    @SerializedName("By Rate") val byRate: List<MitStatisticsCountry>
)
