/*
 * Maps a close-account failure to responses on the flow by checking for "403" and then for "401"
 * in two separate steps.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleCloseAccountError(e: Throwable) {
    when {
        e.message?.contains("403") == true -> {
            emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
        }
    }
    when {
        e.message?.contains("401") == true -> {
            emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
