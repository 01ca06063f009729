/*
 * Reports a caught flow error to the collector as exactly one MyResponse.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A message such as "HTTP 401" counts as rejected credentials.
 */
internal suspend fun FlowCollector<MyResponse>.getAgendaCatch(e: Throwable) = if (e.message?.contains("401") == true) {
    emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
} else {
    emit(MyResponse(UiState.NO_INTERNET))
}
