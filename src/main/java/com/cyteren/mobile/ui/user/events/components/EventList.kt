/*
 * Renders the events screen body from an EventsContract.State. Once loading has finished and there
 * is neither a current event nor any upcoming ones, a centered gray message fills the screen.
 * Otherwise a lazy column shows the current event first, then each upcoming date as a bold header
 * followed by that date's events. Every event row reports clicks back through setAction as an
 * EventClicked action carrying the id the row passes up.
 */
package com.cyteren.mobile.ui.user.events.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteren.mobile.R
import com.cyteren.mobile.ui.BLACK
import com.cyteren.mobile.ui.effraFamily
import com.cyteren.mobile.ui.user.events.EventsContract

@Composable
fun EventList(state: EventsContract.State, setAction: (action: EventsContract.Action) -> Unit) {

    // The message appears only when isLoading is false, so while loading with no data the empty
    // lazy column is shown instead of the message.
    if (!state.isLoading && state.events.current == null && state.events.upcoming.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(21.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.events_no_events_message),
                color = Color.Gray,
                fontSize = 20.sp,
                fontFamily = effraFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(21.dp)
        ) {
            // Reading the property into a local val lets the null check smart-cast it for use
            // inside the item lambda.
            val current = state.events.current
            if (current != null) {
                item {
                    EventItem(event = current, onEventClick = { setAction(EventsContract.Action.EventClicked(eventId = it)) })
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            // Headers follow the map's key iteration order, so the date order depends on the map
            // the state supplies; each date adds one header item plus one item per event.
            state.events.upcoming.keys.forEach { date ->
                item {
                    Text(
                        text = date,
                        color = BLACK,
                        fontFamily = effraFamily,
                        fontWeight = FontWeight.Bold,
                        fontSize = 15.sp
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
                // The empty-list default means a date without a list renders only its header.
                items(state.events.upcoming.getOrDefault(key = date, defaultValue = listOf())) { event ->
                    EventItem(event = event, onEventClick = { setAction(EventsContract.Action.EventClicked(eventId = it)) })
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}
