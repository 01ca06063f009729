/*
 * Wraps PastEventList in ScaffoldScreen, passing it the current events state and the setAction
 * callback so list interactions are forwarded unchanged.
 */
package com.cyteren.mobile.ui.user.events.pastEvents.components

import androidx.compose.runtime.Composable
import com.cyteren.mobile.ui.header.components.ScaffoldScreen
import com.cyteren.mobile.ui.user.events.EventsContract

@Composable
fun PastEventsScreenContent(state: EventsContract.State, setAction: (EventsContract.Action) -> Unit) {
    ScaffoldScreen {
        PastEventList(state, setAction)
    }
}
