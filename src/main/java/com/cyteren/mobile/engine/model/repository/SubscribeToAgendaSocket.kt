/*
 * Connects the interactions socket and forwards each agenda update for one event into the
 * producer, as the text of the payload's first element.
 */
package com.cyteren.mobile.engine.model.repository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal fun Repository.subscribeToAgendaSocket(
    socketToken: String,
    idEvent: String,
    scope: ProducerScope<String>
) {
    connectToInteractionsSocket(socketToken, idEvent)
    // The event id is part of the event name, so only that event's updates arrive here.
    val eventName = "agenda_update_$idEvent"

    interactionsPollSocket?.on(eventName) { response ->
        GlobalScope.launch {
            scope.send(response[0].toString())
        }
    }
}
