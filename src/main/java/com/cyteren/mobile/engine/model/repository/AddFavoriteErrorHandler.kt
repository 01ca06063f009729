package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The status is read from the message text: "401" means bad credentials, anything else no internet.
 */
internal suspend fun FlowCollector<MyResponse>.handleAddFavoriteError(e: Throwable) {
    if (e.message?.contains("401") == true) {
        emit(
            MyResponse(
                uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS,
            )
        )
    } else {
        emit(MyResponse(UiState.NO_INTERNET))
    }
}
