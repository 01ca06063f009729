/*
 * Reports every failure while generating a copilot conversation as one ERROR response, whatever
 * the throwable carries.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleCopilotGenerateConversationError(e: Throwable) {
    emit(MyResponse(UiState.ERROR))
}
