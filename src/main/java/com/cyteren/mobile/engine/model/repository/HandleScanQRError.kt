/*
 * Reports a failed QR scan to the collector as one ERROR response, after debug-logging the
 * message; a null message is not logged.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleScanQRError(e: Throwable) {
    e.message?.let { MycLogging.logDebug(it) }

    emit(MyResponse(UiState.ERROR))
}
