/*
 * Handles the done action for an agenda activity by picking one of two repository flows depending
 * on whether activityId is empty. With an id, the activity is finished first, and each emission
 * chains into onDoneRepost. Without an id, the photo is encoded, the post is sent, and
 * onDoneFinish resets state and reloads the session.
 */
package com.cyteren.mobile.ui.event.agenda

import android.graphics.Bitmap
import kotlinx.coroutines.flow.collectLatest

suspend fun AgendaViewModel.onDoneClickedAction(
    activityId: String,
    date: String,
    token: String,
    eventId: String,
    groupId: String,
    sessionId: String,
    photoImageBitmap: Bitmap?,
    post: String,
    tags: String,
    colleagues: String
) {
    // An existing activity is finished first and the post is published afterwards
    if (activityId.isNotEmpty()) {
        val dateEvent = reformatDate(date)
        repository.finishActivity(
            token,
            eventId,
            groupId,
            sessionId,
            activityId,
            dateEvent
        ).collectLatest {
            // collectLatest cancels a repost still running if finishActivity emits again.
            onDoneRepost(
                photoImageBitmap,
                token,
                eventId,
                groupId,
                sessionId,
                post,
                tags,
                colleagues
            )
        }
    } else {
        // A null bitmap yields null bytes, not an empty array.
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
        ).collectLatest {
            onDoneFinish(token, eventId, sessionId)
        }
    }
}
