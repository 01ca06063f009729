/*
 * Connects the repository's chat websocket, announces the track chat with an init_group_chat
 * event, then listens on that chat's event and pushes each parsed message into the caller's
 * producer scope. The connect call comes first because both emit and on go through
 * repository.chatWebSocket and are skipped through ?. while it is null.
 */
package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.cyteren.mobile.engine.model.data.MyTrackChatSend
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyTrackChat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal fun subscribeToTrackChatSetup(
    repository: Repository,
    socketToken: String,
    idEvent: String,
    type: String,
    idTrack: String,
    scope: ProducerScope<WebsocketResponseMyTrackChat>
) {
    repository.connectToChatWebSocket(socketToken, idEvent)

    // A non-numeric idTrack is sent as 0, so "12" gives 12 and "abc" gives 0, while the listener
    // name below still uses the raw text.
    val data = MyTrackChatSend(
        type,
        idTrack.toIntOrNull() ?: 0
    )
    val json = Gson().toJson(data)
    val jsonObject = JSONObject(json)

    repository.chatWebSocket?.emit("init_group_chat", jsonObject)

    // Every message on the group chat channel is parsed and forwarded into the flow
    repository.chatWebSocket?.on("group_chat_${type}_${idTrack}") { args ->
        GlobalScope.launch {
            val response: WebsocketResponseMyTrackChat =
                ObjectMapper().readValue(args[0].toString(), object : TypeReference<WebsocketResponseMyTrackChat>() {})
            scope.send(response)
        }
    }
}
