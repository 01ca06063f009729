/*
 * Logs the failure message at debug level when there is one, then reports the failure as a single
 * ERROR response.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleCopilotSendMessageError(e: Throwable) {
    e.message?.let {
        MycLogging.logDebug(it)
    }
    // This runs whether or not the message was null.
    emit(MyResponse(UiState.ERROR))
}
