/*
 * Emits one MyResponse for a caught Throwable, using its message to pick the UI state.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.getAgendaTrackChatCatch(e: Throwable) = if (e.message?.contains("401") == true) {
    emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
} else {
    // Fallback for null messages and any text lacking "401".
    emit(MyResponse(UiState.NO_INTERNET))
}
