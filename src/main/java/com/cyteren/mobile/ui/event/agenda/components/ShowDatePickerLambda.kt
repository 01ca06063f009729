/*
 * Callback that opens the date picker by setting its shared flag to true; nothing here sets it
 * back.
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.runtime.MutableState

internal class ShowDatePickerLambda(private val showDatePicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDatePicker.value = true
    }
}
