/*
 * Holds display-ready statistics, with participant and rate figures kept both as strings and as
 * ints, plus two country rankings.
 */
package com.cyteren.mobile.ui.event.mitStatistics

data class MitStatistics (
    val heading: String,
    val numberOfParticipants: Int,
    val numberOfParticipantsString: String,
    val participantsLabel: String,
    val participationRateLabel: String,
    val participationRatePercent: String,
    val participationRateValue: Int,
    val mitStatisticsByParticipants: List<MitStatisticsCountry>,
    val mitStatisticsByRate: List<MitStatisticsCountry>
)
