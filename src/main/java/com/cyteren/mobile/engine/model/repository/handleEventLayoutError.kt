/*
 * Converts a failed event layout load into one MyResponse emitted on the calling flow.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.handleEventLayoutError(e: Throwable) {
    // A message containing "401" means bad credentials; a null or other message gives NO_INTERNET.
    if (e.message?.contains("401") == true) {
        this.emit(
            MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS)
        )
    } else {
        this.emit(
            MyResponse(UiState.NO_INTERNET)
        )
    }
}
