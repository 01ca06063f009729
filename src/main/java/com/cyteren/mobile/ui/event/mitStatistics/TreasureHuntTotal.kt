/*
 * Participant totals; SerializedName maps the snake_case JSON keys, while participants matches its
 * property name directly.
 */
package com.cyteren.mobile.ui.event.mitStatistics

import com.google.gson.annotations.SerializedName

data class TreasureHuntTotal(
    val participants: Int,
    @SerializedName("participants_string")
    val participantsString: String,
    @SerializedName("participants_label")
    val participantsLabel: String
)
