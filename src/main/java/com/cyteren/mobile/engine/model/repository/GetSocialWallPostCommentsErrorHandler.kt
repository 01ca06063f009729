/*
 * Reports a failed post-comments load by emitting one MyResponse whose state separates rejected
 * credentials from all other errors.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.getSocialWallPostCommentsErrorHandler(e: Throwable) {
    // The check only looks for the substring "401" in the message, and a null message is treated
    // as NO_INTERNET.
    if (e.message != null && e.message!!.contains("401")) {
        this.emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else {
        this.emit(MyResponse(UiState.NO_INTERNET))
    }
}
