/*
 * Emits one MyResponse on the receiving collector, chosen by whether the error message mentions
 * "401".
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.handlePartnerError(e : Throwable) {
    // Every other failure, including those with no message, is reported as NO_INTERNET.
    if (e.message?.contains("401") == true) {
        emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }else {
        emit(MyResponse(UiState.NO_INTERNET))
    }
}
