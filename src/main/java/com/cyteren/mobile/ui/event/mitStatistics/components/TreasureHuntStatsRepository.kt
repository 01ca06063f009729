/*
 * Supplies the statistics for one event by id, suspending until they arrive.
 */
package com.cyteren.mobile.ui.event.mitStatistics.components

import com.cyteren.mobile.ui.event.mitStatistics.MitStatistics

interface TreasureHuntStatsRepository {
    suspend fun getTreasureHuntStats(eventId: String): MitStatistics
}
