/*
 * Turns a thrown error into one emitted UI state by checking its message.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleUserQRCodeError(e: Throwable) {
    when {
        // A 401 in the message means bad credentials. A null message or any other text is reported
        // as no internet.
        e.message?.contains("401") == true -> {
            emit(
                MyResponse(
                    uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS
                )
            )
        }

        else -> {
            emit(
                MyResponse(
                    uiState = UiState.NO_INTERNET
                )
            )
        }
    }
}
