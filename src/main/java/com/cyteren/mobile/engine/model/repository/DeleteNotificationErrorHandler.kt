/*
 * Maps a notification deletion failure to a response; only a message containing "401" produces
 * one.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleDeleteNotificationError(e: Throwable) {
    when {
        // Any other message, including a null one, leaves the flow without an emission.
        e.message?.contains("401") == true -> {
            emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
