/*
 * Retrofit endpoints that call one URL twice: show_passed 0 asks for current and upcoming events,
 * and 1 asks for passed events, both parsed as EventsEntity.
 */
package com.cyteren.mobile.ui.user.events

import com.cyteren.mobile.engine.model.utils.ServerResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface EventsDataSource {

    @GET("/v1/users/events")
    suspend fun getEvents(@Query(value = "show_passed") showPassed: Int = 0) : ServerResponse<EventsEntity>

    @GET("/v1/users/events")
    suspend fun getPassedEvents(@Query(value = "show_passed") showPassed: Int = 1) : ServerResponse<EventsEntity>

}
