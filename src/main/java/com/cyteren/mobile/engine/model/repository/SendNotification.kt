/*
 * Decodes the first event argument as JSON into a notification and sends every one down the
 * producer channel, with no type filter.
 */
package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.databind.ObjectMapper
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyNotification
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<WebsocketResponseMyNotification>.sendNotification(args: Array<Any>) {
    val record: WebsocketResponseMyNotification = ObjectMapper().readValue<WebsocketResponseMyNotification>(args[0].toString(), WebsocketMyNotificationTypeRef())
    send(record)
}
