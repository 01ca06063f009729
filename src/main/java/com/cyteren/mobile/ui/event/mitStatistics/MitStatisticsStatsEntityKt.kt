/*
 * Turns the nullable stats entity into a MitStatistics, putting an empty string, zero or an empty
 * list in place of each missing value.
 */
@file:JvmName("MitStatisticsStatsEntityKt")

package com.cyteren.mobile.ui.event.mitStatistics

fun MitStatisticsStatsEntity.toMitStatistics(): MitStatistics {
    // The arguments are positional, so their order must match the order of MitStatistics'
    // constructor parameters.
    return MitStatistics(
        heading ?: "",
        total?.participants ?: 0,
        total?.participantsString ?: "",
        total?.participantsLabel ?: "",
        participationRate?.label ?: "",
        participationRate?.percent ?: "",
        participationRate?.value ?: 0,
        leaderboard?.byParticipants ?: listOf(),
        leaderboard?.byRate ?: listOf()
    )
}
