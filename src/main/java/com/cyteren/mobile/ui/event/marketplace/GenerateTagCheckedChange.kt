package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.runtime.MutableState

/** Writes the checkbox's new state back into [checked]. */
internal class GenerateTagCheckedChange(
    private val checked: MutableState<Boolean>,
) : (Boolean) -> Unit {

    /**
     * Each call overwrites the state, so the last reported value wins and readers recompose.
     */
    override fun invoke(value: Boolean) {
        checked.value = value
    }
}
