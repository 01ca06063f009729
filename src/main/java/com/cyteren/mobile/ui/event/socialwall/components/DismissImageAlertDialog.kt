/*
 * Dismisses the image alert dialog by setting the shared flag to false, the same write
 * CloseImageAlertDialog makes.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState

/**
 * Action to dismiss image alert dialog
 */
internal class DismissImageAlertDialog(
    private val showImageAlertDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showImageAlertDialog.value = false
    }
}
