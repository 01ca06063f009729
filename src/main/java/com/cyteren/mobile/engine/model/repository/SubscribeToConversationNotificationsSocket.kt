/*
 * Connects the notifications socket, requests the event's notifications, then forwards
 * chat-message events from a per-user, per-event channel into the producer.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyNotification
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal fun subscribeToConversationNotificationsSocket(repository: Repository, socketToken: String, idEvent: String, idUser: String, scope: ProducerScope<WebsocketResponseMyNotification>) {
    repository.connectToNotificationsSocket(socketToken, idEvent)
    repository.notificationsSocket?.emit("get_notifications", idEvent.toInt())
    // For user 7 in event 3 the listened event name is user_notifications_7_3.
    repository.notificationsSocket?.on("user_notifications_${idUser}_$idEvent") {
        // The socket listener is not suspending, so a coroutine is launched to run the suspending
        // send.
        GlobalScope.launch {
            scope.sendChatMessageNotification(it)
        }
    }
}
