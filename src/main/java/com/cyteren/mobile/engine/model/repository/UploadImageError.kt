package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun uploadImageError(collector: FlowCollector<MyResponse>, e: Throwable) {
    when {
        // Only a message containing "401" emits, as NO_INTERNET; other errors emit nothing.
        e.message?.contains("401") == true -> {
            collector.emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
