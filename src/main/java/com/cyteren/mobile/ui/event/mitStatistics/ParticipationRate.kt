/*
 * Participation rate block; with no SerializedName, Gson matches each JSON key to its property
 * name.
 */
package com.cyteren.mobile.ui.event.mitStatistics

data class ParticipationRate(
    val label: String,
    val percent: String,
    val value: Int
)
