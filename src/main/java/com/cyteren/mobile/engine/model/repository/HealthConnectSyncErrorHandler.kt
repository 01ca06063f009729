/*
 * Turns a health sync failure into one UI state emitted on the given collector.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState

import kotlinx.coroutines.flow.FlowCollector

/** Error handling for healthConnectSync() */
internal class HealthConnectSyncErrorHandler {

    suspend fun handle(collector: FlowCollector<MyResponse>, e: Throwable) {
        // Only 401 counts as bad credentials here, so a 403 or a null message yields NO_INTERNET.
        if (e.message?.contains("401") == true) {
            collector.emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
        } else {
            collector.emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
