/*
 * Callback that sets the shared tab index state to this tab's index when invoked.
 */
package com.cyteren.mobile.ui.event.photobooth

import androidx.compose.runtime.MutableState

internal class TabSelectAction
    (private val index: Int,
    private val tabIndexState: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        tabIndexState.value = index
    }
}
