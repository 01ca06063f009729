/*
 * Draws one event track as a rounded card tinted with the dark_blue color resource, showing the
 * title, an optional description beneath it and a white "Agendas" pill on the right. The outer
 * card and the inner pill each get their own OpenTrackAgendaAction built from the same item and
 * activity, so both targets run the same handler logic. Inside the card a ConstraintLayout anchors
 * the title top-start, hangs the description under the title's start edge and pins the pill to the
 * end. Every text uses the effraFamily held by the shared EventInfoComposables.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat

import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.EventLayoutElementTrack
import com.cyteren.mobile.ui.general.GeneralActivity

/**
 * Card for one event track. Tapping the card or its inner button opens the agenda of the same
 * track through generalActivity.
 */
internal class EventTrackCard(
    private val item: EventLayoutElementTrack,
    private val generalActivity: GeneralActivity,
    private val composables: EventInfoComposables,
) {

    /**
     * Must run inside composition because it reads LocalContext.current to resolve the background
     * color, and each recomposition builds fresh action instances for both click targets.
     */
    @Composable
    operator fun invoke() {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .clickable(onClick = {}),
            shape = RoundedCornerShape(16.dp),
            onClick = OpenTrackAgendaAction(item, generalActivity),

            colors = CardDefaults.cardColors(Color(ContextCompat.getColor(LocalContext.current, R.color.dark_blue)),
                contentColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
        ) {
            // The 20 dp padding applies inside the card, so every parent edge in the constraints
            // below is already inset by that amount.
            androidx.constraintlayout.compose.ConstraintLayout(Modifier.padding(20.dp)) {
                // All three references are created up front; the description reference simply
                // stays unused when the item has no description.
                val (trackName, description, button) = createRefs()
                // A null title renders as an empty string, and maxLines of 1 keeps long titles to
                // a single line.
                Text(
                    text = item.title ?: "",
                     modifier = Modifier
                        .constrainAs(trackName) {
                            start.linkTo(parent.start, 0.dp)
                            top.linkTo(parent.top)
                        }
                        .fillMaxSize()
                        .wrapContentHeight(),
                    maxLines = 1,
                    style = TextStyle (
                         color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = composables.effraFamily,
                        textAlign = TextAlign.Left,
                    ),
                )
                // Reading description into a local once lets the null check smart-cast it to a
                // non-null String for the Text below; with no description nothing is placed under
                // the title.
                val descriptionText = item.description
                if (descriptionText != null) {
                    Text(
                        text = descriptionText,
                        modifier = Modifier.constrainAs(description) {
                            // Aligned to the title's start and touching its bottom with no gap, so
                            // the two lines read as one block.
                            start.linkTo(trackName.start)
                            top.linkTo(trackName.bottom, margin = 0.dp)

                        },
                        maxLines = 1,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = composables.effraFamily,
                            textAlign = TextAlign.Left,
                        )
                    )
                }
                // Taps on the pill go to this nested Card's own onClick, since it consumes clicks
                // within its area; taps elsewhere reach the outer card's action.
                Card(
                    onClick = OpenTrackAgendaAction(item, generalActivity),
                    colors = CardDefaults.cardColors(Color.White, Color.Black),
                    shape = RoundedCornerShape(16.dp),
                    elevation = CardDefaults.cardElevation(5.dp),
                    modifier = Modifier
                        .constrainAs(button) {
                            // Linking both top and bottom to the parent centers the pill
                            // vertically; the 20 dp end margin plus the 10 dp end padding below
                            // puts its visible edge 30 dp in from the padded parent end.
                            end.linkTo(parent.end, 20.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .wrapContentWidth()
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(0.dp, 0.dp, 10.dp, 0.dp)
                        .clickable(onClick = {})
                ) {
                    // This 10 dp by 3 dp row padding stacks with the text's own 8 dp by 2 dp
                    // padding, leaving 18 dp on each side and 5 dp above and below the label.
                    Row(Modifier.padding(10.dp, 3.dp)) {
                        Text(
                            text = "Agendas",
                            fontFamily = composables.effraFamily,
                            fontWeight = FontWeight(400),
                            fontSize = 11.6.sp,
                            lineHeight = 14.sp,
                            color = Color(0xFF2E5E2E),
                            modifier = Modifier
                                .padding(8.dp, 2.dp)
                                .wrapContentSize()
                        )
                    }
                }
            }
        }
    }
}
