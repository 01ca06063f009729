package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

/**
 * Draws a title and, below it, a horizontally scrolling row of 300dp cards inside a
 * ConstraintLayout scope supplied by the caller.
 */
internal class MultipleCardsConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val content: EventLayoutElementContent,
    private val composables: EventInfoComposables,
    private val scrollStateHorizontal: ScrollState,
    private val dirty: Int,
    private val generalActivity: GeneralActivity,
) {
    @Composable
    operator fun invoke() {
        // The hash is read before reset so a change in helpers can be detected after the children
        // are built.
        val helpersHashCode = scope.helpersHashCode
        // Reset before createRefs so each recomposition reuses the same references instead of
        // adding new ones.
        scope.reset()
        val (refTitle, refCardsHorizontalScroll) = scope.createRefs()

        Text(
            text = content.title ?: "",
            modifier = with(scope) {
                // A shared stateless object keeps the constraint block the same instance on every
                // recomposition.
                Modifier.constrainAs(refTitle, MultipleCardsTitleConstraints)
            }
                .padding(horizontal = 20.dp),
            style = TextStyle(
                color = Color.Black,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = composables.effraFamily,
                textAlign = TextAlign.Left
            )
        )

        Row(
            modifier = with(scope) {
                // Keyed on refTitle, so the constraint block is rebuilt only when the title
                // reference changes.
                Modifier.constrainAs(refCardsHorizontalScroll, remember(refTitle) {
                    BelowTitleConstraints(refTitle)
                })
            }
                .fillMaxSize()
                .horizontalScroll(scrollStateHorizontal),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null or empty card list leaves the row empty while the title still shows.
            content?.multipleCardsAsObject?.forEach { cardInfo ->

                Card(
                    modifier = Modifier
                        .width(300.dp)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .padding(start = 10.dp)
                        .clickable(onClick = NoOpClick),
                    onClick = NoOpCardClick,
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        when {
                            // A non-empty background string overrides the resource colour. The
                            // second colour, white, is the card's content colour.
                            !cardInfo.background.isNullOrEmpty() ->
                                Utils.getColor(cardInfo.background!!)

                            else -> Color(
                                ContextCompat.getColor(
                                    LocalContext.current,
                                    R.color.event_info_counter_background
                                )
                            )
                        },

                        Color.White,
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 4.dp
                    )
                ) {
                    // The whole content and the dirty flags are passed through so each card can
                    // read shared event data.
                    MultipleCardContent(
                        cardInfo,
                        composables,
                        content,
                        dirty,
                        generalActivity
                    )
                }
            }
        }

        // Notify the layout when constraint helpers changed during this pass
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
