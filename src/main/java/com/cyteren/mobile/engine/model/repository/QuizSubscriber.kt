/*
 * Connects the quiz socket and requests a session's quiz. Each quiz event's first argument is then
 * parsed with Jackson into MyInteractionsQuiz and sent to the channel from a GlobalScope
 * coroutine.
 */
package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.databind.ObjectMapper
import com.cyteren.mobile.engine.model.data.MyInteractionsQuiz
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

fun Repository.subscribeToInteractionsQuiz(socketToken:String,idEvent:String,idSession:String,channel:ProducerScope<MyInteractionsQuiz>){

    connectToInteractionsQuizSocket(socketToken,idEvent)

    interactionsQuizSocket?.emit("get_interactions_quiz", idSession.toInt(), "session")

    // Every quiz update is parsed and forwarded to the flow
    interactionsQuizSocket?.on("interactions_quiz_${idSession}_session") {
        GlobalScope.launch {
            val mapper = ObjectMapper()

            // Unparseable JSON ends only this coroutine, so nothing is sent and later events are
            // still handled.
            val quiz = try {
                mapper.readValue(it[0].toString(), QuizTypeReference())
            } catch (e: Exception) {
                return@launch
            }

            channel.send(quiz)
        }
    }
}
