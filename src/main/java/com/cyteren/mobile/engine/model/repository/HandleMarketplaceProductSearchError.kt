/*
 * Emits a single MyResponse state on this collector for an error thrown during a marketplace
 * product search.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.handleMarketplaceProductSearchError(e : Throwable) {
    // The test is a substring match, so "HTTP 401 Unauthorized" counts as bad credentials.
    if (e.message?.contains("401") == true) {
        emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else {
        emit(MyResponse(UiState.NO_INTERNET))
    }
}
