/*
 * Builds a cold flow that creates a social wall post. When a path is given, it uploads the local
 * image with token, then sends the post with updatedToken. Upload states other than success are
 * forwarded unchanged. The server reply is then turned into at most one post state by its status
 * flag.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.data.SocialWallPost
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.ServerResponse
import com.cyteren.mobile.engine.model.utils.UiState
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal fun Repository.addPostSocialWallFlow(
    filePath: String,
    token: String,
    updatedToken: String,
    eventId: String,
    content: String,
) = flow {
    // Stays null if the upload fails or emits nothing, and then this flow emits no post state.
    var serverResponse: ServerResponse<SocialWallPost>? = null
    val imageURI = filePath
    // An empty path sends a text-only post with content type 1 and an empty file part; any other
    // path sends type 2 with the uploaded image URL.
    if (imageURI.isNotEmpty()) {
        val myFile = File(imageURI)
        // A missing or unreadable file throws here, before any upload starts, and the exception
        // propagates to the collector.
        val inputStream = FileInputStream(myFile)
        // The image is uploaded first and the post refers to its URL
        uploadImageByInputStream(token, inputStream).collect { value ->
            // A failed upload is passed on, and no post is made without its image.
            if (value.uiState != UiState.OK_UPLOAD_IMAGE_BY_INPUT_STREAM) {
                emit(value)
                return@collect
            }
            // Without a url entry the post is still sent, with an empty file part.
            val context = value.responseData?.uploadedImage?.get("url") ?: ""
            // Runs once per successful upload value; if several arrive, only the last reply is
            // kept.
            serverResponse = mycAPI.addPostSocialWall(
                token = updatedToken,
                eventId = eventId,
                contentTypeRequestBody = "2".toRequestBody("text/plain".toMediaTypeOrNull()),
                contentRequestBody = content.toRequestBody("text/plain".toMediaTypeOrNull()),
                fileRequestBody = context.toRequestBody("text/plain".toMediaTypeOrNull())
            )
        }
    } else {
        serverResponse = mycAPI.addPostSocialWall(
            token = updatedToken,
            eventId = eventId,
            contentTypeRequestBody = "1".toRequestBody("text/plain".toMediaTypeOrNull()),
            contentRequestBody = content.toRequestBody("text/plain".toMediaTypeOrNull()),
            fileRequestBody = "".toRequestBody("text/plain".toMediaTypeOrNull())
        )
    }

    // A null reply or null status emits nothing here.
    serverResponse?.status?.let { status ->
        when (status) {
            true -> {
                responseData.user?.let {
                    emit(
                        MyResponse(
                            uiState = UiState.OK_ADD_POST_SOCIAL_WALL,
                            responseData = responseData
                        )
                    )
                } ?: kotlin.run {
                    emit(
                        MyResponse(
                            uiState = UiState.OK_NOT_LOGGED_IN,
                            responseData = responseData
                        )
                    )
                }
            }
            false -> {
                // A false status is always reported as bad credentials, whatever the cause.
                emit(MyResponse(uiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS))
            }
        }
    }
}
