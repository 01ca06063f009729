/*
 * Emits exactly one UI state for a failed poll answer send, chosen from the throwable's message.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleSendAnswerForInteractionsPollError(e: Throwable) {

        // A message such as "HTTP 401 Unauthorized" gives bad credentials; any other message, or
        // null, gives NO_INTERNET.
        if (e.message?.contains("401") == true)
            emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
        else
            emit(MyResponse(UiState.NO_INTERNET))

}
