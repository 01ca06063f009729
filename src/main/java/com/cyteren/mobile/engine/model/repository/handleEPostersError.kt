/*
 * Converts a failed ePosters load into one MyResponse emitted on the calling flow.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.handleEPostersError(e: Throwable) {
    // A substring match, so "HTTP 401 Unauthorized" counts as bad credentials; a null message
    // falls to NO_INTERNET.
    if (e.message?.contains("401") == true) {
        this.emit(
            MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS)
        )
    } else {
        this.emit(
            MyResponse(UiState.NO_INTERNET)
        )
    }
}
