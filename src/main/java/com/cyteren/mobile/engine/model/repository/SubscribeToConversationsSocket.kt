package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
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
    // Both ids must be numeric or toInt throws NumberFormatException; a null socket skips the
    // call, arguments included.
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
            // The TypeReference keeps the element type at runtime; without it Jackson would build
            // maps, not MyConversation.
            val result =
                ObjectMapper().readValue<List<MyConversation>>(
                    response[0].toString(),
                    object : TypeReference<List<MyConversation>>() {})
            scope.send(result)
        }
    }
}
