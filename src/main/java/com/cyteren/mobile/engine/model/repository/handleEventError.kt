/*
 * Logs a failed event load, then emits one MyResponse on the calling flow.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.handleEventError(e: Throwable) {
    // The message is logged before it is checked, so null messages are logged as "getEvent null".
    MycLogging.logDebug("getEvent " + e.message)
    // Only a message containing "401" maps to bad credentials; anything else maps to NO_INTERNET.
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
