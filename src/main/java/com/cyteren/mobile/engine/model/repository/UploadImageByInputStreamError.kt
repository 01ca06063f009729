/*
 * Reports a failed input-stream image upload to the collector as a single MyResponse, unlike the
 * product update handlers, which give 401 failures their own credentials state.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun uploadImageByInputStreamError(collector: FlowCollector<MyResponse>, e: Throwable) {
    when {
        // Every failure emits NO_INTERNET, a message containing "401" as well.
        e.message?.contains("401") == true -> {
            collector.emit(MyResponse(UiState.NO_INTERNET))
        }
        else -> collector.emit(MyResponse(UiState.NO_INTERNET))
    }
}
