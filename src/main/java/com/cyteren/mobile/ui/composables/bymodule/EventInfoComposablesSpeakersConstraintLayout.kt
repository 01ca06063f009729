/*
 * Draws a speakers section inside the caller's ConstraintLayout: a title text and, below it, a
 * horizontally scrolling row with one fixed-width card for each speaker object in the content. The
 * constraint classes give the layout: the title sits 20dp below the parent top, and the row sits
 * 10dp below the title. Tapping a card runs SpeakerCardOnClick, and each card's inner layout comes
 * from SpeakerCardContent. The helper's hash is read before the reset and compared after
 * everything is drawn, and the refresh callback runs only when that hash has changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.ui.composables.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.ui.general.GeneralActivity

@Composable
fun ConstraintLayoutScope.eventInfoComposableSpeakers(
    referencesHelper: ConstraintLayoutScope,
    helpersRefreshFun: () -> Unit,
    content: EventLayoutElementContent,
    composables: EventInfoComposables,
    scrollStateHorizontal: ScrollState,
    generalActivity: GeneralActivity
) {
    // CONFIG
    val hashLast = referencesHelper.helpersHashCode
    // Resetting after the hash is saved means any difference found at the end comes from this call
    // alone.
    referencesHelper.reset()
    // Both references come from the receiver scope, so the title and the row share one constraint
    // system.
    val (speakersTitleItem, speakersRowItem) = createRefs()

    // TITLE
        Text(
            text = content.title ?: "",
            modifier = Modifier.constrainAs(speakersTitleItem) {
                    // Padding is applied after constrainAs, so the 20dp inset on each side falls
                    // inside the constrained position.
                    SpeakersTitleConstraint().invoke(this)
            }.padding(start = 20.dp, end = 20.dp),
            style = TextStyle(
                color = Color.Black,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = composables.effraFamily,
                textAlign = TextAlign.Left
            )
        )

    // SPEAKERS LIST
    Row(
        modifier = Modifier.constrainAs(speakersRowItem) {
            // The row's top follows the title's bottom, so a taller title pushes the row down.
            SpeakersRowConstraint(speakersTitleItem).invoke(this)
        }.fillMaxSize()
            .horizontalScroll(scrollStateHorizontal),

        horizontalArrangement  = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // A null list still draws the title and an empty row. Each card takes 310dp (300dp wide
        // plus 10dp start padding), so three cards need 930dp and scroll sideways.
        if (content.speakerItemsAsObject != null) {
            for (item in content.speakerItemsAsObject!!) {

                // CARDS LIST
                Card(
                    onClick = SpeakerCardOnClick(item, generalActivity),
                    modifier = Modifier
                        .width(300.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(start = 10.dp)
                        .clickable(onClick = SpeakerCardNoOpClick),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.Black),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    // Each card has its own ConstraintLayout, so the card content's parent
                    // constraints refer to that card.
                    ConstraintLayout {
                        SpeakerCardContent(item, composables)
                    }
                }
            }
        }
    }


    /**********************/
    /* CHECK REFRESH NEED */
    /**********************/
    if (referencesHelper.helpersHashCode != hashLast) {
        // When the hash is unchanged, the callback is skipped.
        helpersRefreshFun()
    }

}
