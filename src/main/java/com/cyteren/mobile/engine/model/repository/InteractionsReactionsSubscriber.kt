/*
 * Subscribes to live reaction updates for one session and pushes each decoded update into a
 * coroutine producer. start connects through the repository, emits an init request carrying the
 * session id, then listens on an event named after that session. Each payload is parsed with
 * Jackson and sent to the producer from a new coroutine.
 */
package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.cyteren.mobile.engine.model.data.MyInteractionsReactions
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionsSubscribe
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class InteractionsReactionsSubscriber(
    private val repository: Repository,
    private val socketToken: String,
    private val idEvent: String,
    private val idSession: String,
    private val producer: ProducerScope<MyInteractionsReactions>
) {

    fun start() {
        repository.connectToInteractionsSocket(socketToken, idEvent)
        // idSession must be numeric, or toInt throws NumberFormatException; "42" becomes 42 in the
        // request.
        val interactionsSessionSubscribe = MyInteractionsReactionsSubscribe(idSession.toInt())
        val gson = Gson()
        val json: String = gson.toJson(interactionsSessionSubscribe)
        val jsonObject = JSONObject(json)
        val socket = repository.interactionsPollSocket
        // If the repository exposes no socket, neither the init emit nor the listener below is
        // registered.
        if (socket != null) {
            socket.emit("init_session_reactions", jsonObject)
        }

        val socket2 = repository.interactionsPollSocket
        socket2?.on("session_reactions_$idSession") { os ->
            GlobalScope.launch {
                val mapper = ObjectMapper()
                // os[0] is the first event argument, parsed from its string form; send may
                // suspend, hence the coroutine.
                val question: MyInteractionsReactions = mapper.readValue(os[0].toString(), object : TypeReference<MyInteractionsReactions>() {})
                producer.send(question)
            }
        }
    }
}
