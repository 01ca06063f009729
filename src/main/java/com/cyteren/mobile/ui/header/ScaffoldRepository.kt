/*
 * Suspending source of an event's details, looked up by event id.
 */
package com.cyteren.mobile.ui.header

import com.cyteren.mobile.engine.model.data.EventDetails

interface ScaffoldRepository {

    suspend fun getEventDetails(  eventId: String): EventDetails
}
