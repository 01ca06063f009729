/*
 * Fetches a profile through the repository's API and emits exactly one MyResponse describing the
 * outcome. An empty token short-circuits to a not-logged-in state with no request. On success the
 * profile is written into the shared repository.responseData, as the user's own or as another
 * user's, and that object is emitted. A false status emits a bad-credentials state with no data.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.data.UserProfile
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.ServerResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.emitUserProfile(
    token: String,
    repository: Repository,
    updatedToken: String,
    userLoginId: String,
    otherId: String
) {
    if (token.isEmpty()) {
        emit(
            MyResponse(
                uiState = UiState.LOGIN_NOT_LOGGED_IN
            )
        )
        return
    }
    // Only token is checked for emptiness; the request itself is sent with updatedToken.
    val response =
        repository.mycAPI.getUserProfile(
            token = updatedToken
        )
    if (response.status) {
        // The logged-in user's own profile, otherwise another user's profile
        if (userLoginId == otherId) {
            // A null user skips this write, but the response is still emitted.
            repository.responseData.user?.userProfile = response.data as UserProfile?
            emit(
                MyResponse(
                    uiState = if (
                        repository.responseData.user?.userLogin != null &&
                        repository.responseData.user?.userLogin?.isBiometric == true
                    ) {
                        // Needs a login whose isBiometric is true; a false or null flag falls
                        // through to the plain profile state.
                        UiState.LOGGED_IN_WITH_BIOMETRIC_USER_PROFILE
                    } else {
                        UiState.OK_LOGGED_IN_USER_PROFILE
                    },
                    responseData = repository.responseData
                )
            )
        } else {
            repository.responseData.user?.otherProfile = response.data as UserProfile?
            emit(
                MyResponse(
                    uiState = UiState.OK_LOGGED_IN_USER_PROFILE,
                    responseData = repository.responseData
                )
            )
        }
    } else {
        if (!response.status) {
            emit(
                MyResponse(
                    uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS
                )
            )
        }
    }
}
