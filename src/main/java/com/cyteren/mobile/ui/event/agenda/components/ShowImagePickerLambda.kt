/*
 * Callback that opens the image picker dialog by setting its shared flag to true; it never resets
 * it.
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.runtime.MutableState

internal class ShowImagePickerLambda(private val showImagePickerDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showImagePickerDialog.value = true
    }
}
