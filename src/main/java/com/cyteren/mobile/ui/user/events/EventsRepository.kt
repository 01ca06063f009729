/*
 * Supplies UI-ready events, split into current-and-upcoming and passed.
 */
package com.cyteren.mobile.ui.user.events

interface EventsRepository {
    suspend fun getEvents() : Events

    suspend fun getPastEvents() : PassedEvents
}
