/*
 * Maps a failure from adding a post comment to one emitted state: a message containing 401 gives
 * bad credentials, and any other or missing message gives no internet.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleAddPostCommentError(e: Throwable) {
    if (e.message?.contains("401") == true) {
        emit(
            MyResponse(
                uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS,
            )
        )
    } else {
        emit(
            MyResponse(
                uiState = UiState.NO_INTERNET,
            )
        )
    }
}
