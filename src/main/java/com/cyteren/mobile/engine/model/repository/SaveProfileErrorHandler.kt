package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors for the saveProfile API call
 */
suspend fun FlowCollector<MyResponse>.handleSaveProfileError(e: Throwable) {
    // "401" means bad credentials; any other error, or none given, means no internet.
    if (e.message?.contains("401") == true) {
        emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    } else {
        emit(MyResponse(UiState.NO_INTERNET))
    }
}
