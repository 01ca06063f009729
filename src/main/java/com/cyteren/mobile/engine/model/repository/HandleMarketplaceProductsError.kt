package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

// Helper function to handle errors and emit the corresponding state
suspend fun FlowCollector<MyResponse>.handleMarketplaceProductsError(e : Throwable) {
    // Matches "401" anywhere in the message text, so "4010" or "1401" also count as bad
    // credentials.
    if (e.message?.contains("401") == true) {
        emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else {
        emit(MyResponse(UiState.NO_INTERNET))
    }
}
