/*
 * Draws the events list inside ScaffoldScreen without holding any state of its own, showing the
 * given state and passing actions up through setAction.
 */
package com.cyteren.mobile.ui.user.events.components

import androidx.compose.runtime.Composable
import com.cyteren.mobile.ui.header.components.ScaffoldScreen
import com.cyteren.mobile.ui.user.events.EventsContract

@Composable
fun EventsScreenContent(
    state: EventsContract.State,
    setAction: (EventsContract.Action) -> Unit
) {
    ScaffoldScreen {
        EventList(state = state, setAction = setAction)
    }
}
