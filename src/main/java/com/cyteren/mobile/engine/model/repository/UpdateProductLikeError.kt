/*
 * Maps a failed product-like update to a UI state: a message containing "401" emits
 * NOT_LOGGED_IN_BAD_CREDENTIALS, and any other failure, a null message included, emits
 * NO_INTERNET.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun updateProductLikeError(collector: FlowCollector<MyResponse>, e: Throwable) {
    when {
        e.message?.contains("401") == true -> {
            collector.emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
        }
        else -> {
            collector.emit(MyResponse(UiState.NO_INTERNET))
        }
    }
}
