/*
 * Hides the reactions balloon by setting the shared flag to false, undoing what PostReactionsClick
 * sets.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState

/**
 * Action to hide reactions balloon
 */
internal class HideReactionsBalloon(
    private val showReactionsBalloon: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showReactionsBalloon.value = false
    }
}
