/*
 * Click handler that opens the image alert dialog by setting its shared state to true.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState

internal class ShowImageAlertClick(private val showImageAlertDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showImageAlertDialog.value = true
    }
}
