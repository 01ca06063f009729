/*
 * Renders one block of an event layout inside a ConstraintLayout scope that the caller owns, in
 * one of two modes chosen by whether item is set. With no item, invoke places a title and, below
 * it, a horizontally scrolling row of cards, and each card draws its body through
 * MultipleCardsItemContent. With an item, invoke hands off to CardContent, which lays out a marker
 * strip and a column holding an image, an optional video, a title, text and an optional link
 * button. Both modes create their refs in the caller's scope, and only the row mode reports helper
 * changes through onHelpersChanged. The file-level suppression turns off visibility errors, so the
 * file can use members that Kotlin would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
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
import com.cyteren.mobile.engine.model.data.EventLayoutElementMultipleCard
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

/**
 * Draws a title and, below it, a horizontally scrolling row of 300dp cards inside a
 * ConstraintLayout scope supplied by the caller.
 * Built for one card (second constructor), it lays out that card as a coloured marker strip on
 * the start edge, with the card's content column beside it, in the scope of the ConstraintLayout
 * that hosts the card.
 */
internal class MultipleCardsConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val content: EventLayoutElementContent,
    private val composables: EventInfoComposables,
    private val scrollStateHorizontal: ScrollState?,
    private val dirty: Int,
    private val generalActivity: GeneralActivity,
    private val item: EventLayoutElementMultipleCard? = null,
) {
    /**
     * Card mode passes a no-op helpers callback and a null scroll state, and neither is read,
     * because invoke returns at the item check before reaching them.
     */
    constructor(
        scope: ConstraintLayoutScope,
        item: EventLayoutElementMultipleCard,
        eventInfo: EventInfoComposables,
        content: EventLayoutElementContent,
        dirty: Int,
        generalActivity: GeneralActivity
    ) : this(scope, {}, content, eventInfo, null, dirty, generalActivity, item)

    @Composable
    operator fun invoke() {
        // Card mode returns here, so the title, the scroll row, the scroll state and the helpers
        // check below run only when no item was given.
        if (item != null) return CardContent(item)
        // This is captured before any child is constrained, so the comparison at the end picks up
        // helpers that were added or changed during this pass.
        val helpersHashCode = scope.helpersHashCode
        // This clears what the shared scope holds from an earlier pass and must run before
        // createRefs, so that this pass's refs start from an emptied scope.
        scope.reset()
        val (refTitle, refCardsHorizontalScroll) = scope.createRefs()

        // A null title renders as an empty string, which keeps refTitle in place as the anchor
        // that the row hangs from.
        Text(
            text = content.title ?: "",
            modifier = with(scope) {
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
                // remember, keyed on refTitle, reuses one BelowTitleConstraints for as long as the
                // ref stays the same, so constrainAs receives the same constraint object across
                // recompositions.
                Modifier.constrainAs(refCardsHorizontalScroll, remember(refTitle) {
                    BelowTitleConstraints(refTitle)
                })
            }
                .fillMaxSize()
                .horizontalScroll(scrollStateHorizontal!!),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null card list leaves the row empty. Otherwise each entry becomes a 300dp-wide
            // card placed from start to end, and the row scrolls once their total width exceeds
            // the available space.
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
                            // A background string that is non-null and non-empty is converted by
                            // Utils.getColor, while null or "" falls back to the
                            // event_info_counter_background resource. The second argument, white,
                            // is the content colour.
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
                    // This builds the card body and invokes it with the Card's ColumnScope as
                    // this.
                    MultipleCardsItemContent(
                        cardInfo,
                        composables,
                        content,
                        dirty,
                        generalActivity
                    )(this)
                }
            }
        }

        // Notify the layout when constraint helpers changed during this pass
        if (scope.helpersHashCode != helpersHashCode) {
            // Called only when the helper hash differs from the value captured at the start of
            // this pass.
            onHelpersChanged()
        }
    }

    /**
     * Children are placed directly in the caller's scope, so the two refs created here are
     * siblings of whatever else that ConstraintLayout holds.
     */
    @Composable
    private fun CardContent(item: EventLayoutElementMultipleCard) {
        with(scope) {
            val (markerLabel, itemContent) = createRefs()

            // The strip is 10dp wide, stretched between the parent's top and bottom, and tinted
            // from item.border, or from the counter background resource when item.border is null
            // or empty. Its empty body leaves only the colour showing.
            Card(
                modifier = Modifier
                    .constrainAs(markerLabel) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .fillMaxHeight()
                    .width(10.dp),
                colors = CardDefaults.cardColors(
                    containerColor =
                    if (item.border.isNullOrEmpty())
                        Color(
                            ContextCompat
                                .getColor(
                                    LocalContext.current,
                                    R.color.event_info_counter_background
                                )
                        )
                    else
                        Utils.getColor(item.border!!)
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
                shape = RoundedCornerShape(16.dp),
            ) {
            }

            // Only the start edge is linked, to the strip's end, and the column has no top, bottom
            // or end link, so its size comes from fillMaxSize.
            Column(
                modifier = Modifier
                    .constrainAs(itemContent) {
                        start.linkTo(markerLabel.end)
                    }
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The image sits in an unrounded card on the counter background colour, and the
                // card wraps to the image's size.
                Card(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(
                            ContextCompat
                                .getColor(
                                    LocalContext.current,
                                    R.color.event_info_counter_background
                                )
                        )
                    ),
                    shape = RectangleShape,
                ) {
                    MultipleCardImage(item)(this)
                }

                // The video area appears only for a non-null, non-empty video string, and
                // MultipleCardVideo is built from composables and content rather than from item.
                item.video?.let {
                    if (it.isNotEmpty()) {
                        Surface(
                            modifier = Modifier
                                .padding(),
                            color = Color(
                                ContextCompat
                                    .getColor(
                                        LocalContext.current,
                                        R.color.white
                                    )
                            ),
                        ) {
                            MultipleCardVideo(composables, content)()
                        }
                    }
                }

                // Title and text are both HTML-decoded, a null value is treated as empty, and each
                // may run to 100 lines.
                Text(
                    Utils.decodeHTMLToString(item.title ?: ""),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 20.dp, end = 10.dp),
                    maxLines = 100,
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = composables.effraFamily,
                        textAlign = TextAlign.Left,
                    ),
                )

                Text(
                    Utils.decodeHTMLToString(item.text ?: ""),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 10.dp, end = 10.dp),
                    maxLines = 100,
                    style = TextStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = composables.effraFamily,
                        textAlign = TextAlign.Left,
                    ),
                )
                // Any non-null url, even an empty one, adds a divider and a tappable footer card.
                item.url?.let {
                    Canvas(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(5.dp)
                            .padding(top = 10.dp, end = 10.dp),
                        onDraw = CanvasDivider,
                    )
                    Card(
                        modifier = Modifier
                            .wrapContentWidth(Alignment.CenterHorizontally)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .padding(top = 20.dp, bottom = 10.dp)
                            .clickable {
                                // Each tap builds a MultipleCardOpenUrl for this item and invokes
                                // it straight away.
                                MultipleCardOpenUrl(generalActivity, item)()
                            },
                        colors = CardDefaults.cardColors(
                            containerColor = Color.White,
                            contentColor = Color.Black,
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
                        shape = RoundedCornerShape(16.dp),
                    ) {
                        // The footer content receives the card's ColumnScope as this.
                        MultipleCardFooter(composables)(this)
                    }
                }
            }
        }
    }
}
