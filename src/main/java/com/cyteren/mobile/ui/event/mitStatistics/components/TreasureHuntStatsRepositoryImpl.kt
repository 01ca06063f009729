/*
 * Supplies treasure-hunt statistics for an event. It asks the data source for the report stats,
 * unwraps the response with extractData and converts the result into a MitStatistics model. The
 * repository keeps no state of its own.
 */
package com.cyteren.mobile.ui.event.mitStatistics.components

import com.cyteren.mobile.engine.model.utils.extractData
import com.cyteren.mobile.ui.event.mitStatistics.MitStatistics
import com.cyteren.mobile.ui.event.mitStatistics.MitStatisticsStatsDataSource
import com.cyteren.mobile.ui.event.mitStatistics.toMitStatistics

class TreasureHuntStatsRepositoryImpl(
    private val treasureHuntStatsDataSource: MitStatisticsStatsDataSource
) : TreasureHuntStatsRepository {

    override suspend fun getTreasureHuntStats(eventId: String): MitStatistics =
        treasureHuntStatsDataSource
            .getTreasureHuntReportStats(eventId)
            .extractData()
            .toMitStatistics()

}
