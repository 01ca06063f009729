/*
 * Draws one clickable event card. A cover image fills a box whose height follows from its width.
 * The status, date and registration status sit along the top, and the title and location sit at
 * the bottom. A tap reports the event's id to the caller, and a preview shows the card with sample
 * values.
 */
package com.cyteren.mobile.ui.user.events.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cyteren.mobile.ui.CCHBC_Gray
import com.cyteren.mobile.ui.WHITE
import com.cyteren.mobile.ui.effraFamily
import com.cyteren.mobile.ui.user.events.Event

/**
 * The caller's modifier comes first in the chain, so anything it adds is applied before the card's
 * own sizing, shadow and click handling.
 */
@Composable
fun EventItem(
    event: Event,
    onEventClick: (eventId: String) -> Unit,
    modifier: Modifier = Modifier
) {

    // Height is width divided by 3.09, so a 309dp-wide card is 100dp tall. The shadow clips to the
    // rounded shape by default, and clickable comes after it, so the ripple stays inside the
    // rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(
                ratio = 3.09f
            )
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(
                onClick = {
                    onEventClick(event.id)
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // As the first child, the image is painted underneath the text rows. Crop fills the whole
        // box with no empty bars. If loading fails, the image shows a plain gray fill.
        AsyncImage(
            model = event.coverPhoto,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            error = ColorPainter(CCHBC_Gray),
            contentScale = ContentScale.Crop
        )

        // The row is pinned to the top edge with a 12dp inset from the top.
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Fixed spacers at both ends give the 12dp side insets instead of horizontal padding.
            Spacer(Modifier.width(12.dp))

            // Joins status and date with a bullet, for example "ONGOING • date".
            Text(
                text = "${event.status} • ${event.date}",
                color = WHITE,
                fontSize = 12.sp,
                fontFamily = effraFamily,
                fontWeight = FontWeight.Normal
            )

            // This weighted spacer takes all leftover width, which pushes the registration status
            // to the right edge.
            Spacer(Modifier.weight(1f))

            Text(
                text = event.registrationStatus,
                color = WHITE,
                fontSize = 10.sp,
                fontFamily = effraFamily,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.width(12.dp))
        }

        // The column is pinned to the bottom with only start and bottom padding, so the text has
        // no right-hand inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    start = 12.dp,
                    bottom = 12.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = event.title,
                color = WHITE,
                fontSize = 15.sp,
                fontFamily = effraFamily,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(4.dp))

            Text(
                text = event.location,
                color = WHITE,
                fontSize = 10.sp,
                fontFamily = effraFamily,
                fontWeight = FontWeight.Normal
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun EventItemPreview() {
    // Sample values that fill every text slot of the card.
    EventItem(
        event = Event(
            id = "",
            date = "date",
            title = "title",
            status = "ONGOING",
            registrationStatus = "UPCOMING",
            location = "location",
            coverPhoto = ""
        ),
        onEventClick = { }
    )
}
