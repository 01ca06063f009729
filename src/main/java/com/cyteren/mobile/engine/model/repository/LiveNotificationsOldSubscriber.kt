/*
 * Listens for one user's live notifications within an event and forwards each decoded one to a
 * producer. start connects, requests notifications with the numeric event id, then registers a
 * listener whose event name combines the user and event ids.
 */
package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.cyteren.mobile.engine.model.utils.MyLiveNotification
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class LiveNotificationsOldSubscriber(
        private val repository: Repository,
        private val socketToken: String,
        private val idEvent: String,
        private val idUser: String,
        private val producer: ProducerScope<MyLiveNotification>
) {
    fun start() {
        repository.connectToNotificationsSocket(socketToken, idEvent)
        repository.notificationsSocket?.emit("get_notifications", idEvent.toInt())
        // For user "7" and event "3" the event is live_notifications_mobile_7_3; each payload is
        // parsed in its own coroutine.
        repository.notificationsSocket?.on("live_notifications_mobile_${idUser}_$idEvent") { os ->
            GlobalScope.launch {
                val mapper = ObjectMapper()
                val interaction: MyLiveNotification = mapper.readValue(os[0].toString(), object : TypeReference<MyLiveNotification>() {})
                producer.send(interaction)
            }
        }
    }
}
