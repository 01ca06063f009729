/*
 * Logs a caught error, then emits one MyResponse classifying it by its message.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.treasureHuntSettingsError(e: Throwable) {
    // Runs first, so every error is logged, including ones with a null message.
    MycLogging.logDebug("getTreasureHuntSettings ${e.message}")
    if (e.message != null && e.message!!.contains("401")) {
        this.emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    } else {
        this.emit(MyResponse(UiState.NO_INTERNET))
    }
}
