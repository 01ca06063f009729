package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun uploadImageByInputStreamError(collector: FlowCollector<MyResponse>, e: Throwable) {
    when {
        // Only a message containing "401" emits anything, mapped to NO_INTERNET; other errors stay
        // silent.
        e.message?.contains("401") == true -> {
            collector.emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
