/*
 * Turns a caught error into exactly one MyResponse, emitted on the collector that receives this
 * extension.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.handleMarketplaceProductError(e : Throwable) {
    // A null message, or one without "401", takes the NO_INTERNET branch.
    if (e.message?.contains("401") == true) {
        emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else {
        emit(MyResponse(UiState.NO_INTERNET))
    }
}
