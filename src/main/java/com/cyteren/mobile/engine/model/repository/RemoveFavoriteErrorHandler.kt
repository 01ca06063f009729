package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors for the removeFavorite API call
 */
suspend fun FlowCollector<MyResponse>.handleRemoveFavoriteError(e: Throwable) {
    // A "401" anywhere in the message means bad credentials; other errors and null messages mean no internet.
    if (e.message?.contains("401") == true) {
        emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    } else {
        emit(MyResponse(UiState.NO_INTERNET))
    }
}
