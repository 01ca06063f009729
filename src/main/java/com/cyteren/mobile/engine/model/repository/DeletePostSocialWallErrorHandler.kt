/*
 * Maps a social-wall post deletion failure to exactly one response on the flow.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleDeletePostSocialWallError(e: Throwable) {
    when {
        // A message containing "401", such as "HTTP 401 Unauthorized", selects this branch.
        e.message?.contains("401") == true -> {
            emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
        }

        else -> {
            emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
