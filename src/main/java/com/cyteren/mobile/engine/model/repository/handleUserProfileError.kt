package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<MyResponse>.handleUserProfileError(e: Throwable) {
    when {
        // Here "403" also counts as bad credentials. Other failures, and a null message, mean no
        // internet.
        e.message?.contains("401") == true || e.message?.contains("403") == true -> {
            emit(
                MyResponse(
                    status = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS
                )
            )
        }

        else -> {
            emit(
                MyResponse(
                    status = UiState.NO_INTERNET
                )
            )
        }
    }
}
