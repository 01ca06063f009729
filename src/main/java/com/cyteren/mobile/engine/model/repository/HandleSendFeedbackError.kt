/*
 * Emits one FAILED_SEND_FEEDBACK response for a failed feedback send, whatever the throwable's
 * message holds, including null.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleSendFeedbackError(e: Throwable) {
            if (e.message?.contains("401") == true)
                emit(MyResponse(UiState.FAILED_SEND_FEEDBACK))
            else
                emit(MyResponse(UiState.FAILED_SEND_FEEDBACK))
}
