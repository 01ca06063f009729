/*
 * Fetches an event's social wall in one of three orders, stores the returned list on the
 * repository's shared responseData, and emits one MyResponse. The token must already be refreshed
 * by the caller, and exceptions from the API call propagate to the caller because none are caught
 * here.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.ServerResponse
import com.cyteren.mobile.engine.model.utils.ServerResponsePagination
import com.cyteren.mobile.engine.model.utils.UiState

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyResponse>.getSocialWallFlow(orderBy: String, repository: Repository, updatedToken: String, eventId: String) {
    // Values other than "popularity" and "ideas" all load the most recent order; for example,
    // "recent" or a misspelled value does this.
    val response = when (orderBy) {

        "popularity" -> {
            repository.mycAPI.getSocialWallOrderByPopularity(
                token = updatedToken,
                eventId = eventId)
        }

        "ideas" -> {
            repository.mycAPI.getSocialWallIdeas(
                token = updatedToken,
                eventId = eventId)
        }

        else -> {
            repository.mycAPI.getSocialWallOrderByRecent(
                token = updatedToken,
                eventId = eventId)
        }
    }
    if (response.status) {
        val data = response.data
        // Shared state is written before emitting, so collectors see the new wall through
        // responseData. If event is null, the list is dropped, but a success state is still
        // emitted.
        repository.responseData.event?.socialWall = data.data
        // The success state depends only on whether responseData currently holds a user.
        if (repository.responseData.user != null) {
            this.emit(
                MyResponse(
                    UiState.OK_GET_SOCIAL_WALL,
                    responseData = repository.responseData
                )
            )
        } else {
            this.emit(
                MyResponse(
                    UiState.OK_NOT_LOGGED_IN,
                    responseData = repository.responseData
                )
            )
        }


    } else if (!response.status) {
        // A false status is reported to the collector as bad credentials, not as a network
        // failure.
        this.emit(MyResponse(UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
    }
}
