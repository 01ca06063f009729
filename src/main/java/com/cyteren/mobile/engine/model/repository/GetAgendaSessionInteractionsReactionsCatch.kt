/*
 * Maps a caught flow exception to one emitted MyResponse; the exception type itself is ignored.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only the message is checked, so a null message never yields the credentials state.
 */
internal suspend fun FlowCollector<MyResponse>.getAgendaSessionInteractionsReactionsCatch(e: Throwable) = if (e.message?.contains("401") == true) {
    emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
} else {
    emit(MyResponse(UiState.NO_INTERNET))
}
