/*
 * Emits NO_INTERNET for a mark-all-as-read failure only when its message contains 401, and any
 * other error or a null message produces no emission.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState

import kotlinx.coroutines.flow.FlowCollector

/** Error handling for notificationsMarkAllAsRead() */
internal class NotificationsMarkAllAsReadErrorHandler {

    suspend fun handle(collector: FlowCollector<MyResponse>, e: Throwable) {
        if (e.message?.contains("401") == true) {
            collector.emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
