/*
 * Opens the live-notifications websocket through the repository and, when that socket exists,
 * attaches a connect listener that launches a coroutine.
 */
package com.cyteren.mobile.engine.model.repository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class LiveNotificationsSubscriber(
        private val repository: Repository,
        private val socketToken: String,
        private val idEvent: String
) {
    fun start() {
        repository.connectToLiveNotifications(socketToken, idEvent)
        repository.liveNotificationsWebSocket?.on("connect") {
            GlobalScope.launch {

            }
        }
    }
}
