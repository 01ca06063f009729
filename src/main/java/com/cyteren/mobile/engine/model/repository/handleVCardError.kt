package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<MyResponse>.handleVCardError(e: Throwable) {
    when {
        e.message == null -> {
        }

        else -> {
            e.message?.let { MycLogging.logDebug(message = it) }
        }
    }
    // ERROR is always emitted. Before that, a non-null message is only logged.
    emit(
        MyResponse(
            status = UiState.ERROR
        )
    )
}
