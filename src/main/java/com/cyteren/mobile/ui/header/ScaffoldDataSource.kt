/*
 * Retrofit interface that fetches one event's details, wrapped in a server response, with the id
 * placed into the request path.
 */
package com.cyteren.mobile.ui.header

import com.cyteren.mobile.engine.model.data.EventDetails
import com.cyteren.mobile.engine.model.utils.ServerResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ScaffoldDataSource {

    @GET("/v1/events/{id_event}")
    suspend fun getEvent(@Path("id_event") eventId: String): ServerResponse<EventDetails>
}
