/*
 * Uploads the whole input stream to the "feedback" folder as a multipart file named after the
 * current time with a .png suffix, then reports the result to the collector. A true status stores
 * the returned data in the repository's shared responseData and emits that whole object with
 * OK_UPLOAD_IMAGE_BY_INPUT_STREAM, and a false status emits UNDEFINED.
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

internal suspend fun uploadImageByInputStream(
    collector: FlowCollector<MyResponse>,
    inputStream: InputStream,
    repository: Repository,
    updatedToken: String
) {
    // The whole stream is read into memory, and readBytes leaves it open.
    val byteArray = inputStream.readBytes()
    val file = MultipartBody.Part.createFormData(
        "file",
        "${Timestamp(System.currentTimeMillis())}.png",
        byteArray.toRequestBody("application/octet-stream".toMediaTypeOrNull(), 0, byteArray.size)
    )

    val folder = "feedback".toRequestBody("text/plain".toMediaTypeOrNull())

    val getResponse = repository.mycAPI.uploadImage(updatedToken, file, folder)
    if (getResponse.status) {
        repository.responseData.uploadedImage = getResponse.data
        collector.emit(
            MyResponse(
                UiState.OK_UPLOAD_IMAGE_BY_INPUT_STREAM,
                repository.responseData
            )
        )
    } else if (!getResponse.status) collector.emit(MyResponse(UiState.UNDEFINED))
}
