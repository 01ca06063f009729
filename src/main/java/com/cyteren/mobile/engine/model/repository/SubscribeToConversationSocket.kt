/*
 * Opens the chat socket and asks the server to start a one-to-one conversation with the other
 * user. It then listens for new messages in that conversation, identified by its hash. Each
 * message's first payload element is parsed with Jackson into a WebsocketResponseMyConversation
 * and sent to the producer.
 */
package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyConversation

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal fun Repository.subscribeToConversationSocket(
    socketToken: String,
    idEvent: String,
    otherId: Int,
    conversationHash: String,
    scope: ProducerScope<WebsocketResponseMyConversation>
) {
    connectToChatWebSocket(socketToken, idEvent)
    chatWebSocket?.emit(
        "init_one_to_one_conversation",
        otherId
    )
    val eventName = "new_message_$conversationHash"
    // A screen that subscribes again replaces its earlier listener instead of adding one.
    chatWebSocket?.off(eventName)
    chatWebSocket?.on(
        eventName
    ) { response ->
        GlobalScope.launch {
            // If parsing throws, the launched coroutine fails and that message never reaches the
            // producer.
            val result =
                ObjectMapper().readValue<WebsocketResponseMyConversation>(
                    response[0].toString(),
                    object : TypeReference<WebsocketResponseMyConversation>() {})
            scope.send(result)
        }
    }
}
