/*
 * Converts a Throwable into one emitted MyResponse, choosing between two UI states.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.getAgendaGroupDetailsCatch(e: Throwable) = if (e.message?.contains("401") == true) {
    emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
} else {
    // Reached when the message is null, since null == true is false.
    emit(MyResponse(UiState.NO_INTERNET))
}
