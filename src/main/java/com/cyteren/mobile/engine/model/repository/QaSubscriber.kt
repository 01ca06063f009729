/*
 * Connects the Q&A socket and requests a session's Q&A. It then relays the first argument of
 * full-list and update events as raw strings to the channel, each from a GlobalScope coroutine
 * because send suspends.
 */
package com.cyteren.mobile.engine.model.repository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

fun Repository.subscribeToInteractionsQA(socketToken:String,idEvent:String,idSession:String,channel:ProducerScope<String>){

    connectToInteractionsQASocket(socketToken,idEvent)

    // toInt throws on a non-numeric idSession before any listener is registered.
    interactionsQASocket?.emit("init_qa_interaction", idSession.toInt(),"session")

    // Both the full Q&A list and its updates are forwarded as raw JSON
    interactionsQASocket?.on("interactions_qa_${idSession}_session") {
        GlobalScope.launch {
            val qa = it[0].toString()

            channel.send(qa)
        }
    }

    interactionsQASocket?.on("interactions_qa_updates_${idSession}_session") {
        GlobalScope.launch {
            val qa = it[0].toString()

            channel.send(qa)
        }
    }
}
