/*
 * Change callback for the date field that only writes the new value, text and selection alike,
 * into shared state.
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class DateChangeLambda(private val date: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        date.value = it
    }
}
