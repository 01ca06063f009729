/*
 * Retrofit interface with one suspending GET that puts eventId into the id_event path segment and
 * returns the stats wrapped in ServerResponse.
 */
package com.cyteren.mobile.ui.event.mitStatistics

import com.cyteren.mobile.engine.model.utils.ServerResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface MitStatisticsStatsDataSource {
    @GET("/v1/events/{id_event}/treasure-hunt/reports/stats")
    suspend fun getTreasureHuntReportStats(
        @Path("id_event") eventId: String
    ): ServerResponse<MitStatisticsStatsEntity>
}
