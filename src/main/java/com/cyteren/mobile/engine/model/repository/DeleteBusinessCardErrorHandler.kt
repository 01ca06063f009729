/*
 * Maps a business-card deletion failure to a response; only a message containing "401" produces
 * one.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleDeleteBusinessCardError(e: Throwable) {
    when {
        // A null message makes this test false, so the collector receives nothing.
        e.message?.contains("401") == true -> {
            emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
