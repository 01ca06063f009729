/*
 * Emits one UI state per failure on the collector: bad credentials when the message mentions
 * "401", otherwise no internet.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors for the savePhotobooth API call
 */
suspend fun FlowCollector<MyResponse>.handleSavePhotoboothError(e: Throwable) {
    // Any "401" substring counts, even inside a longer number such as "4010", and null messages
    // take the else branch.
    if (e.message?.contains("401") == true) {
        emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    } else {
        emit(MyResponse(UiState.NO_INTERNET))
    }
}
