/*
 * Draws the tracks section of an event page inside a caller's constraint layout scope: a caption,
 * a column with one white card per track, and a dark blue card that opens the agenda. Each track
 * card shows an icon picked at random by name, the title in upper case with its prefix removed,
 * and the description with a few HTML fragments removed. Tapping a track stores that track's title
 * and id as the arguments of the shared agenda fragment before switching to it. The agenda card
 * switches to that same fragment without changing its arguments. Kotlin visibility checks for
 * members and references are suppressed for the whole file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import coil.compose.rememberAsyncImagePainter
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.engine.model.data.EventLayoutElementTrack
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity
import kotlin.random.Random

/**
 * Lays its children out through the given scope rather than a layout of its own, and calls
 * onHelpersChanged when this pass changes the scope's helpers.
 */
@Composable
fun EventInfoComposables.TracksContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    content: EventLayoutElementContent,
    generalActivity: GeneralActivity
) {
    with(scope) {
        // The hash is read before reset so that the check at the end compares it with the helpers
        // registered during this pass.
        val constraintLayoutHash = helpersHashCode
        // Clears what the scope held from the previous composition before createRefs hands out new
        // references.
        reset()
        val (titleRef, trackContentRef, cardRef) = createRefs()

        // A null title becomes an empty string, so the caption is still laid out but shows no
        // text.
        val title = content.title.orEmpty()

        Text(
            text = title,
            modifier = Modifier
                .constrainAs(titleRef) {
                    // Pinned 20dp below the parent's top and flush with its start; the horizontal
                    // inset comes from the padding, not from the link margins.
                    top.linkTo(parent.top, 20.dp)
                    start.linkTo(parent.start, 0.dp)
                }
                .padding(start = 20.dp, end = 20.dp),
            style = TextStyle(
                color = Color.Black,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily,
                textAlign = TextAlign.Left
            )
        )

        // Sits 10dp under the caption and centres its track cards horizontally.
        Column(
            modifier = Modifier
                .constrainAs(trackContentRef) {
                    top.linkTo(titleRef.bottom, 10.dp)
                    start.linkTo(parent.start, 0.dp)
                }
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When the track list is null nothing is drawn in the column, and an empty list has
            // the same result; otherwise there is one Surface per track, in list order.
            if (content?.trackItemsAsObject != null) {
                for (track in content.trackItemsAsObject!!) {
                    // Padding comes before clip, so the 16dp rounding applies to the inset area
                    // and the 10dp side and bottom gaps stay unclipped.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                            .clip(RoundedCornerShape(16.dp)),
                        color = Color.White
                    ) {
                        // Passes this function's receiver on, so that the with(component) block in
                        // TracksItem resolves names against the same instance.
                        TracksItem(
                            item = track,
                            generalActivity = generalActivity,
                            component = this@TracksContent
                        )
                    }
                }
            }
        }

        // Anchored 2dp below the track column and stretched between the parent's edges. Its click
        // posts the switch to the agenda fragment onto the UI thread. Because no arguments are set
        // here, the fragment keeps any bundle that an earlier track click stored.
        Card(
            onClick = {
                generalActivity.runOnUiThread {
                    EventMenu.changeMenuOption(
                        generalActivity, EventMenu.agendaFragment
                    )
                }
            },
            modifier = Modifier
                .constrainAs(cardRef) {
                    top.linkTo(trackContentRef.bottom, 2.dp)
                    start.linkTo(parent.start, 0.dp)
                    end.linkTo(parent.end, 0.dp)
                    height = Dimension.wrapContent
                }
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(start = 10.dp, end = 10.dp)
                .clickable(onClick = {}),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color(
                    ContextCompat.getColor(
                        LocalContext.current,
                        com.cyteren.mobile.R.color.dark_blue
                    )
                ),
                contentColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
        ) {
            // Centres the two-line label inside the card.
            Box(
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Click here to view\nAgenda",
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = effraFamily,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        // Helpers added during this pass require the constraint set to be rebuilt
        if (helpersHashCode != constraintLayoutHash) {
            onHelpersChanged()
        }
    }
}

/**
 * One track card. The card's onClick carries the open-agenda action for this item, while the
 * clickable modifier on the card carries the no-op action.
 */
@Composable
private fun TracksItem(
    item: EventLayoutElementTrack,
    modifier: Modifier = Modifier,
    generalActivity: GeneralActivity,
    component: EventInfoComposables
) {
    with(component){
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 10.dp, end = 10.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = TracksItemNoOpAction),
            onClick = TracksItemOpenAgendaAction(item, generalActivity)
        ) {
            // Gives 0..7, drawn once per track and kept across recompositions.
            val trackIconRandomSeek = remember(item) { Random.nextInt(0, 8).toString() }
            // With a drawn value of "3" this builds "track_icon_3".
            val imageName = "track_".plus("icon_").plus(trackIconRandomSeek)

            // Gives access to baseContext for looking up resources and colors.
            with(generalActivity) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // getIdentifier turns the built name into a drawable id in the app's own
                    // package and returns 0 when no drawable of that name exists. That id is
                    // passed to the Coil painter as its model.
                    Image(
                        modifier = Modifier
                            .size(96.dp)
                            .padding(top = 0.dp, end = 0.dp),
                        contentScale = ContentScale.Inside,
                        painter = rememberAsyncImagePainter(
                            model = baseContext.resources.getIdentifier(
                                imageName, "drawable", baseContext.packageName
                            ),
                        ),
                        contentDescription = ""
                    )

                    // The weight of 1f gives the text block whatever width the 96dp icon leaves in
                    // the row.
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .weight(1f)
                            .padding(start = 10.dp, end = 20.dp)
                    ) {
                        val (titleRef, textRef) = createRefs()

                        // Upper-casing happens before the replace, so a title of "Track: Design"
                        // becomes "TRACK: DESIGN" and then "DESIGN", whatever the case of the
                        // prefix. A null title shows an empty line.
                        Text(
                            modifier = Modifier
                                .constrainAs(titleRef, TracksInnerBoxConstraints)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            text = item.title.orEmpty().uppercase().replace("TRACK: ", ""),
                            style = TextStyle(
                                color = Color(
                                    ContextCompat.getColor(
                                        baseContext,
                                        com.cyteren.mobile.R.color.dark_blue
                                    )
                                ), fontSize = 20.sp, fontWeight = FontWeight.Normal,
                                fontFamily = helveticaNueFamily
                            )
                        )

                        // Only these exact fragments are removed, and any other markup is shown as
                        // text. For example, "<p><strong>DESCRIPTION: </strong>Hands-on
                        // <b>lab</b></p>" becomes "Hands-on lab".
                        Text(
                            modifier = Modifier
                                .constrainAs(textRef, TracksTitleBelowAnchors(titleRef))
                                .fillMaxWidth(fraction = .9999999999992f)
                                .wrapContentHeight()
                                .padding(top = 20.dp),
                            text = item.description.orEmpty()
                                .replace("<p><strong>DESCRIPTION: </strong>", "")
                                .replace("<b>", "")
                                .replace("</p>", "")
                                .replace("</b>", ""),
                            style = TextStyle(
                                color = Color(
                                    ContextCompat.getColor(
                                        baseContext,
                                        com.cyteren.mobile.R.color.dark_blue
                                    )
                                ), fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = effraFamily
                            )
                        )
                    }
                }
            }
        }
    }
}
