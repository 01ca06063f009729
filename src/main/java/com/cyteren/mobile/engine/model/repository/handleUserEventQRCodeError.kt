/*
 * Turns a thrown error into a single emitted UI state by inspecting its message text.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleUserEventQRCodeError(e: Throwable) {
    when {
        // A message containing 401 maps to bad credentials. Every other case, including a null
        // message, is reported as no internet.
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
