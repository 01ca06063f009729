/*
 * Maps a failure from changing a notification's status to a response emitted on the calling flow's
 * collector.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleChangeNotificationStatusError(e: Throwable) {
    when {
        // This is a substring match on the message, so a null message or any text without "401"
        // emits nothing.
        e.message?.contains("401") == true -> {
            emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
