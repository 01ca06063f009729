/*
 * Turns a thrown error into one emitted UI state based on its message text.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleUserProfileError(e: Throwable) {
    when {
        // Either 401 or 403 anywhere in the message means bad credentials. A null message or any
        // other text falls through to no internet.
        e.message?.contains("401") == true || e.message?.contains("403") == true -> {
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
