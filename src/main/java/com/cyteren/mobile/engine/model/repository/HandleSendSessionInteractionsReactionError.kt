/*
 * Emits exactly one UI state for a failed reaction send, chosen from the throwable's message.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.handleSendSessionInteractionsReactionError(e: Throwable) {

        // A "401" anywhere in the message means bad credentials; a null message, or one without
        // "401", falls to NO_INTERNET.
        if (e.message?.contains("401") == true)
            emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
        else
            emit(MyResponse(UiState.NO_INTERNET))

}
