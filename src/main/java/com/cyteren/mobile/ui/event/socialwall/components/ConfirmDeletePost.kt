/*
 * Confirms deletion by passing the post id to the delete callback, then setting the dialog flag
 * false.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState
import com.cyteren.mobile.engine.model.data.SocialWallPost

/**
 * Action to confirm post deletion
 */
internal class ConfirmDeletePost(
    private val onDeletePost: (Int) -> Unit,
    private val post: SocialWallPost,
    private val showDeletePostAlertDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onDeletePost(post.id)
        // Runs after onDeletePost, so the flag is cleared only if that callback returns without
        // throwing.
        showDeletePostAlertDialog.value = false
    }
}
