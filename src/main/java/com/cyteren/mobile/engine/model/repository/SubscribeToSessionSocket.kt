/*
 * Connects the interactions socket and relays each update for one session, as a string, into the
 * given producer channel.
 */
package com.cyteren.mobile.engine.model.repository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal fun subscribeToSessionSocket(repository: Repository, socketToken: String, idEvent: String, idSession: String, scope: ProducerScope<String>) {
        repository.connectToSecondInteractionsSocket(socketToken, idEvent)
        // For session 12 the listened event is session_update_12.
        repository.interactionsSocket?.on("session_update_$idSession") {
            GlobalScope.launch {
                scope.sendSessionUpdate(it)
            }
        }
}
