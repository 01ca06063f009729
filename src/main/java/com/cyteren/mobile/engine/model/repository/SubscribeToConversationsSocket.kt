/*
 * Opens the chat-list socket and requests the latest conversations for a user within an event.
 * Every list the server then pushes for that user is parsed with Gson from the first payload
 * element and sent to the producer.
 */
package com.cyteren.mobile.engine.model.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyteren.mobile.engine.model.data.MyConversation

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal fun Repository.subscribeToConversationsSocket(
    socketToken: String,
    idEvent: String,
    idUser: String,
    scope: ProducerScope<List<MyConversation>>
) {
    connectToChatListWebSocket(socketToken, idEvent)
    // Both ids must be decimal integers, or toInt throws NumberFormatException before the request
    // goes out; a null socket skips the whole call, arguments included.
    chatListWebSocket?.emit(
        "get_latest",
        idUser.toInt(),
        idEvent.toInt()
    )
    val eventName = "get_latest_$idUser"
    chatListWebSocket?.on(
        eventName
    ) { response ->
        GlobalScope.launch {
            // The TypeToken keeps the element type at runtime; MyConversation is read by its Gson
            // SerializedName keys.
            val result: List<MyConversation> =
                Gson().fromJson(
                    response[0].toString(),
                    object : TypeToken<List<MyConversation>>() {}.type)
            scope.send(result)
        }
    }
}
