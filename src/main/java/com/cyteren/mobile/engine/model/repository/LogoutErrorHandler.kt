/*
 * Reports every logout failure as NO_INTERNET on the given collector, whatever the throwable,
 * without inspecting the exception.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState

import kotlinx.coroutines.flow.FlowCollector

/** Error handling for logout() */
internal class LogoutErrorHandler {

    suspend fun handle(collector: FlowCollector<MyResponse>, e: Throwable) {
        collector.emit(MyResponse(UiState.NO_INTERNET))
    }
}
