package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.databind.ObjectMapper
import com.cyteren.mobile.engine.model.data.MyInteractionsPoll
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

fun Repository.subscribeToInteractionsPoll(socketToken:String,idEvent:String,idSession:String,channel:ProducerScope<MyInteractionsPoll>){

    connectToInteractionsSocket(socketToken,idEvent)

    // idSession must be numeric; toInt() throws NumberFormatException otherwise.
    interactionsPollSocket?.emit("get_interactions_poll", idSession.toInt(), "session")

    // Every poll update is parsed and forwarded to the flow
    interactionsPollSocket?.on("interactions_poll_${idSession}_session") {
        // send suspends, so the non-suspending socket callback needs its own coroutine.
        GlobalScope.launch {
            val mapper = ObjectMapper()

            // Only the first event argument is parsed; malformed JSON skips that poll.
            val poll = try {
                mapper.readValue(it[0].toString(), InteractionsPollTypeReference())
            } catch (e: Exception) {
                return@launch
            }

            channel.send(poll)
        }
    }
}
