/*
 * Opens the delete post dialog by setting the shared flag to true; ConfirmDeletePost and
 * DismissDeletePostDialog reset it.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState

/**
 * Action to open delete post dialog
 */
internal class OpenDeletePostDialog(
    private val showDeletePostAlertDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeletePostAlertDialog.value = true
    }
}
