/*
 * Opens the image alert dialog by setting the shared flag true; the close and dismiss actions
 * clear it.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState

/**
 * Action to open image alert dialog
 */
internal class OpenImageAlertDialog(
    private val showImageAlertDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showImageAlertDialog.value = true
    }
}
