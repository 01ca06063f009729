/*
 * Connects the notifications-list socket, requests the event's notifications, then forwards every
 * event from a per-user, per-event channel into the producer unfiltered.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyNotification
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal fun subscribeToNotificationsListSocket(repository: Repository, socketToken: String, idEvent: String, idUser: String, scope: ProducerScope<WebsocketResponseMyNotification>) {
    repository.connectToNotificationsListSocket(socketToken, idEvent)
    // idEvent must be numeric, since toInt throws NumberFormatException otherwise.
    repository.notificationsListSocket?.emit("get_notifications", idEvent.toInt())
    repository.notificationsListSocket?.on("user_notifications_${idUser}_$idEvent") {
        GlobalScope.launch {
            scope.sendNotification(it)
        }
    }
}
