/*
 * Renders past events as one scrolling list grouped by date, showing each date key of
 * state.passedEvents.events as a bold header followed by that date's events. Dates appear in the
 * map's own key order. Tapping an event does not navigate here; it sends an EventClicked action
 * carrying the event's id through setAction and leaves the response to whoever owns the state.
 */
package com.cyteren.mobile.ui.user.events.pastEvents.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteren.mobile.ui.BLACK
import com.cyteren.mobile.ui.effraFamily
import com.cyteren.mobile.ui.user.events.EventsContract
import com.cyteren.mobile.ui.user.events.components.EventItem

@Composable
fun PastEventList(state: EventsContract.State, setAction: (EventsContract.Action) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(21.dp)
    ) {
        // Each date gets a header followed by the events of that date
        state.passedEvents.events.keys.forEach { date ->
            item {
                Text(
                    text = date,
                    color = BLACK,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = effraFamily
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            // A date whose list is missing falls back to an empty list, so only its header is
            // drawn.
            items(state.passedEvents.events.getOrDefault(date, emptyList())) { event ->
                EventItem(event, { eventId ->
                    setAction(EventsContract.Action.EventClicked(eventId))
                })
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
