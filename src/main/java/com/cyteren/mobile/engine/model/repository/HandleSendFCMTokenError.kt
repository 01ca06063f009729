/*
 * Emits NO_INTERNET for a failed token send only when the message contains "401"; any other or
 * null message emits nothing.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleSendFCMTokenError(e: Throwable) {

    if(e.message?.contains("401")==true)
        emit(MyResponse(UiState.NO_INTERNET))

}
