/*
 * Sends the collector one MyResponse describing why the upstream flow failed.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Matches "401" anywhere in the message text; the status code is not parsed.
 */
internal suspend fun FlowCollector<MyResponse>.getAgendaSessionCatch(e: Throwable) = if (e.message?.contains("401") == true) {
    emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
} else {
    emit(MyResponse(UiState.NO_INTERNET))
}
