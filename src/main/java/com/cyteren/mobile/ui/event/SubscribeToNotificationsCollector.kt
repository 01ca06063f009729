/*
 * Every notification emitted upstream replaces the view model's notificationItem value as it
 * arrives; unlike the response collectors, nothing is filtered or logged.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyNotification

import kotlinx.coroutines.flow.FlowCollector

/**
 * Its method receive a [WebsocketResponseMyNotification] from the sdk.
 */
private class SubscribeToNotificationsCollector(private val viewModel: EventViewModel): FlowCollector<WebsocketResponseMyNotification> {
    override suspend fun emit(value: WebsocketResponseMyNotification) {
        viewModel.notificationItem.value = value
    }
}

/**
 * Returns a new collector for the given view model.
 */
fun subscribeToNotificationsCollector(viewModel: EventViewModel): FlowCollector<WebsocketResponseMyNotification> = SubscribeToNotificationsCollector(viewModel)
