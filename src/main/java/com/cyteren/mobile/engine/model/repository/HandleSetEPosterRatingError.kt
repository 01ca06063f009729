/*
 * Emits NO_INTERNET for a failed e-poster rating only when the message contains "401"; other or
 * null messages emit nothing.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleSetEPosterRatingError(e: Throwable) {

        if (e.message?.contains("401") == true)
                emit(MyResponse(UiState.NO_INTERNET))

}
