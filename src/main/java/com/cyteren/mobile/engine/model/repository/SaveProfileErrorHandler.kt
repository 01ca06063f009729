package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors for the saveProfile API call
 */
suspend fun FlowCollector<MyResponse>.handleSaveProfileError(e: Throwable) {
    // A null message, or one without "401" anywhere in it, emits nothing here.
    if (e.message?.contains("401") == true) {
        emit(MyResponse(UiState.NO_INTERNET))
    }
}
