/*
 * Closes the image alert dialog by setting the shared Compose state flag passed in to false.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState

/**
 * Action to close image alert dialog
 */
internal class CloseImageAlertDialog(
    private val showImageAlertDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showImageAlertDialog.value = false
    }
}
