/*
 * Maps a failure deleting a social-wall post reaction to exactly one response on the flow.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleDeletePostReactionSocialWallError(e: Throwable) {
    when {
        // This matches "401" anywhere in the text; for example, a message reading "HTTP 401" takes
        // this branch.
        e.message?.contains("401") == true -> {
            emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
        }

        else -> {
            emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
