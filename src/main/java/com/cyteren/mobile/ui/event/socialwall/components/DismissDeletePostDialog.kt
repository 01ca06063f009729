/*
 * Dismisses the delete post dialog by setting the shared flag to false, without calling any delete
 * callback.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState

/**
 * Action to dismiss delete post dialog
 */
internal class DismissDeletePostDialog(
    private val showDeletePostAlertDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeletePostAlertDialog.value = false
    }
}
