/*
 * Logs the error message at debug level when there is one, then emits a generic ERROR state
 * whatever the failure was.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleVCardError(e: Throwable) {
    when {
        // A null message leaves nothing to log.
        e.message == null -> {
        }

        else -> {
            e.message?.let { MycLogging.logDebug(msg = it) }
        }
    }
    emit(
        MyResponse(
            uiState = UiState.ERROR
        )
    )
}
