/*
 * Publishes a post with an optional photo and passes every postActivity response to an
 * AgendaViewModelDoneClickedCollector built with the same token, event and session ids.
 */
package com.cyteren.mobile.ui.event.agenda

import android.graphics.Bitmap
import kotlinx.coroutines.flow.collectLatest

suspend fun AgendaViewModel.onDoneRepost(
    photoImageBitmap: Bitmap?,
    token: String,
    eventId: String,
    groupId: String,
    sessionId: String,
    post: String,
    tags: String,
    colleagues: String
) {
    // Bytes are produced only when a bitmap is given; otherwise null is sent.
    val bytes = photoImageBitmap?.let { bitmapToByteArray(it) }

    repository.postActivity(
        token,
        eventId,
        groupId,
        sessionId,
        bytes,
        post,
        tags,
        colleagues
    ).collectLatest(AgendaViewModelDoneClickedCollector(this, token, eventId, sessionId))
}
