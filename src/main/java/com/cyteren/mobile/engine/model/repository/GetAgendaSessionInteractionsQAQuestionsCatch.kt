/*
 * Emits exactly one MyResponse to the flow collector, picking its UI state from the error message.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.getAgendaSessionInteractionsQAQuestionsCatch(e: Throwable) = if (e.message?.contains("401") == true) {
    // For example, a message "HTTP 401 Unauthorized" emits this state.
    emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
} else {
    emit(MyResponse(UiState.NO_INTERNET))
}
