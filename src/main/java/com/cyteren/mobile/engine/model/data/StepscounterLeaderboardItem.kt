/*
 * One leaderboard entry, holding a user's identity, image, optional company and rank, plus a raw
 * and a calculated value, each also kept as a string.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class StepscounterLeaderboardItem(
    val id: Int,
    val id_user: Int,
    val firstname: String,
    val lastname: String,
    val image: String,
    val company: String?,
    var value: Int,
    var value_string: String,
    var calculated_value: Float,
    var calculated_value_string: String,
    var rank: Int,
)
