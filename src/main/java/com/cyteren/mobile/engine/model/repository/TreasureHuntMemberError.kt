/*
 * Emits a single MyResponse that classifies a caught error by its message.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.treasureHuntMemberError(e: Throwable) {
    // A message like "401 Unauthorized" gives bad credentials; a null or any other message gives
    // NO_INTERNET.
    if (e.message != null && e.message!!.contains("401")) {
        this.emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    } else {
        this.emit(MyResponse(UiState.NO_INTERNET))
    }
}
