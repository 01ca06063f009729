/*
 * Turns a caught flow failure into a single MyResponse carrying a UI state.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.finishActivityCatch(e: Throwable) = if (e.message?.contains("401") == true) {
    emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
} else {
    // Null or non-401 messages all end here.
    emit(MyResponse(UiState.NO_INTERNET))
}
