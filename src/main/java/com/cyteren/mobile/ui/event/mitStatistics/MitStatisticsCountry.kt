/*
 * Holds one ranked country row parsed by Gson: SerializedName maps the snake_case JSON keys, while
 * rank and title match by field name.
 */
package com.cyteren.mobile.ui.event.mitStatistics

import com.google.gson.annotations.SerializedName

data class MitStatisticsCountry(
    val rank: Int,
    val title: String,
    @SerializedName("total_participants") val totalParticipants: Int,
    @SerializedName("total_participants_string") val totalParticipantsString: String,
    @SerializedName("rate") val rate: Int,
    @SerializedName("rate_string") val rateString: String,
)
