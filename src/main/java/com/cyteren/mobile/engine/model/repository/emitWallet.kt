/*
 * Fetches the wallet for one event and emits a single MyResponse to the collector. An empty token
 * emits a not-logged-in state and skips the request. A successful response stores the wallet in
 * the shared repository.responseData and emits that object, while a false status emits bad
 * credentials.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.data.UserWallet
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.ServerResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.emitWallet(
    token: String,
    repository: Repository,
    updatedToken: String,
    eventId: String
) {
    if (token.isEmpty()) {
        emit(
            MyResponse(
                uiState = UiState.LOGIN_NOT_LOGGED_IN
            )
        )
        return
    }
    val response =
        repository.mycAPI.getWallet(
            token = updatedToken,
            eventId = eventId
        )
    if (response.status) {
        // Replaces any wallet from an earlier call, and null data clears it.
        repository.responseData.userWallet = (response.data as UserWallet?)
        emit(
            MyResponse(
                uiState = UiState.OK_GET_WALLET,
                responseData = repository.responseData
            )
        )
    } else if (!response.status) {
        emit(
            MyResponse(
                uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS
            )
        )
    }
}
