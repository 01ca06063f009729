/*
 * Maps a failure downloading registration info to exactly one response on the flow.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleDownloadRegistrationInfoError(e: Throwable) {
    when {
        // This is a substring check, so "401" appearing anywhere in the message selects this
        // branch.
        e.message?.contains("401") == true -> {
            emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
        }
        else -> {
            emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
