/*
 * Called with a caught Throwable, it emits a single MyResponse whose UI state reflects the error.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.getAgendaSessionInteractionsCatch(e: Throwable) = if (e.message?.contains("401") == true) {
    emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
} else {
    // Every other failure, whatever its type, is shown as no internet.
    emit(MyResponse(UiState.NO_INTERNET))
}
