/*
 * Turns a failure to post a conversation message into one UI state emitted on the given collector.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState

import kotlinx.coroutines.flow.FlowCollector

/** Error handling for postConversationMessage() */
internal class PostConversationMessageErrorHandler {

    suspend fun handle(collector: FlowCollector<MyResponse>, e: Throwable) {
        // A substring match on 401 picks bad credentials, and everything else, including a null
        // message, yields NO_INTERNET.
        if (e.message?.contains("401") == true) {
            collector.emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
        } else {
            collector.emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
