/*
 * Decodes the first event argument as JSON into a notification and sends only chat-message ones
 * down the producer channel.
 */
package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.databind.ObjectMapper
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyNotification
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<WebsocketResponseMyNotification>.sendChatMessageNotification(
    args: Array<Any>
) {
    val record: WebsocketResponseMyNotification = ObjectMapper().readValue<WebsocketResponseMyNotification>(args[0].toString(), WebsocketMyNotificationTypeRef())
    // A null item or any other type is dropped without sending.
    if (record.item?.type == "chat_message") {
        send(record)
    }
}
