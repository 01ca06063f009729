/*
 * Emits exactly one UI state for a failed social wall share, chosen from the throwable's message.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleSharePostSocialWallError(e: Throwable) {

    // "401" in the message gives bad credentials; otherwise, including null, NO_INTERNET.
    if (e.message?.contains("401") == true)
        emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    else
        emit(MyResponse(UiState.NO_INTERNET))

}
