/*
 * Emits NO_INTERNET for every general resources failure, ignoring the exception and never checking
 * its message for "401".
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.handleGeneralResourcesError(e: Throwable) {
    this.emit(
        MyResponse(UiState.NO_INTERNET)
    )
}
