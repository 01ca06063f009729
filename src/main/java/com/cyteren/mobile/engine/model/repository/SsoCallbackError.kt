/*
 * Emits one MyResponse with UNDEFINED for any error; the throwable's type and message are never
 * inspected.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.ssoCallbackError(e: Throwable) {
    this.emit(MyResponse(UiState.UNDEFINED))
}
