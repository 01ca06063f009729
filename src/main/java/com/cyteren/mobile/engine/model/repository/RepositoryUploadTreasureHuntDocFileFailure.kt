/*
 * Maps a failed treasure hunt upload to FAILED_UPLOAD_TREASURE_HUNT_MEDIA. Both branches emit this
 * same state, whether or not the message contains "401".
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyResponse>.emitUploadTreasureHuntDocFileFailure(it: Throwable) {
    when {
        it.message?.contains("401") == true -> {
            emit(MyResponse(UiState.FAILED_UPLOAD_TREASURE_HUNT_MEDIA))
        }
        else -> {
            emit(MyResponse(UiState.FAILED_UPLOAD_TREASURE_HUNT_MEDIA))
        }
    }
}
