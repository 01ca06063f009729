/*
 * Reads an input stream in full and posts it as a multipart file to the treasure hunt upload
 * endpoint for one event, group and session. It then emits an OK or failed UI state to the flow
 * collector. Exceptions thrown by the call are not handled here.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import java.io.InputStream
import java.sql.Timestamp
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun FlowCollector<MyResponse>.emitUploadTreasureHuntDocFile(
    input: InputStream,
    repository: Repository,
    updatedToken: String,
    idEvent: String,
    idGroup:String,
    idSession:String
) {
    // The whole stream is held in memory as one byte array before the request is built.
    val bytes = input.readBytes()
    // The session id goes as a text/plain part. The file part is named from the current time's
    // Timestamp string plus ".png" and is sent as application/octet-stream.
    val response = repository.mycAPI.uploadTreasureHuntDocFile(
        updatedToken,
        idEvent,
        idGroup,
        idSession.toRequestBody("text/plain".toMediaTypeOrNull()),
        MultipartBody.Part.createFormData(
            "file",
            "${Timestamp(System.currentTimeMillis())}.png",
            bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        )
    )
    if (response.status) {
        // The emitted data is repository.responseData, not anything read from this response.
        emit(MyResponse(UiState.OK_UPLOAD_TREASURE_HUNT_MEDIA, repository.responseData))
    } else if (!response.status) {
        emit(MyResponse(UiState.FAILED_UPLOAD_TREASURE_HUNT_MEDIA))
    }
}
