package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The status is read from the message text, so any error without "401" emits nothing.
 */
internal suspend fun FlowCollector<MyResponse>.handleAddFavoriteError(e: Throwable) {
    if (e.message?.contains("401") == true) {
        emit(
            MyResponse(
                uiState = UiState.NO_INTERNET,
            )
        )
    }
}
