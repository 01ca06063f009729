/*
 * Each method makes one data-source request, unwraps it with extractData, and maps the result with
 * the EventsEntityKt converters.
 */
package com.cyteren.mobile.ui.user.events

import com.cyteren.mobile.engine.model.utils.extractData

class EventsRepositoryImpl (private val eventsDataSource: EventsDataSource) : EventsRepository {
    override suspend fun getEvents(): Events {
        return eventsDataSource.getEvents().extractData().toEvents()
    }

    override suspend fun getPastEvents(): PassedEvents {
        return eventsDataSource.getPassedEvents().extractData().toPassedEvents()
    }

}
