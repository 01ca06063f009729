/*
 * Builds the body of a constraint layout that shows a title and, below it, a horizontally
 * scrolling row of fixed-size counter cards, one per item in the content. The title is placed by
 * CounterTitleConstraints, and the row by CounterBelowTitleConstraints bound to the title's
 * reference. Each card's inner text comes from CounterItemCardContent, and its click goes to
 * CounterItemClick. On each pass the scope is reset, two references are created, the layout is
 * emitted into the passed composer, and a change in the scope's helper hash is reported through
 * onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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

/**
 * Holds the scope, content and scroll state that the layout body reads. The scroll state is
 * supplied by the caller, so the scroll position carries over between passes that reuse the same
 * instance.
 */
class CounterConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val content: EventLayoutElementContent,
    private val composables: EventInfoComposables,
    private val scrollStateHorizontal: ScrollState
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The flags are masked before they are compared. With changed 0x06, 0x06 and 0x0b gives
        // 0x02, so a skipping composer jumps past the whole body. With 0x03 the result is 0x03,
        // and the layout is rebuilt.
        if (changed and 0x0b == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This is read before reset and before the body runs, so the comparison afterwards
            // sees the value from before this pass.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            // Exactly two references are destructured: one for the title and one for the counter
            // row.
            val (titleRef, counterListRef) = scope.createRefs()
            // Layout body, run with the composer handed to this lambda
            val layout: @Composable () -> Unit = {
                with(scope) {
                    // A null title is shown as an empty string; the Text is not removed.
                    Text(
                        text = content.title ?: "",
                        modifier = Modifier.constrainAs(
                            titleRef,
                            constrainBlock = CounterTitleConstraints).padding(start = 20.dp, end = 20.dp),
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 10.sp,
                            lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
                            fontFamily = composables.effraFamily,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Left
                        )
                    )
                    // The constraint object is remembered per titleRef, so a new one is made only
                    // when the reference changes. fillMaxSize gives the row the remaining space,
                    // and it scrolls sideways when the cards overflow it.
                    Row(
                        modifier = Modifier
                            .constrainAs(counterListRef, constrainBlock = remember(titleRef) { CounterBelowTitleConstraints(titleRef) })
                            .fillMaxSize()
                            .horizontalScroll(scrollStateHorizontal),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A null item list leaves the row empty; otherwise the cards appear in
                        // list order. The 10dp start padding sits inside the 150dp width, so each
                        // card shows 140dp wide after a 10dp gap, and that gap is not clickable.
                        content.counterItemItemsAsObject?.forEach { counterItem ->
                            Card(
                                modifier = Modifier
                                    .width(150.dp)
                                    .height(150.dp)
                                    .padding(start = 10.dp)
                                    .clickable(onClick = CounterItemClick),
                                elevation = CardDefaults.cardElevation(
                                    defaultElevation = 4.dp
                                ),
                                shape = RoundedCornerShape(16.dp),
                                colors = CardDefaults.cardColors(
                                    containerColor = Color(ContextCompat.getColor(
                                        LocalContext.current,
                                        R.color.event_info_counter_background
                                    )),
                                )
                            ) {
                                // The card's content lambda runs in a ColumnScope. That scope is
                                // passed to the item renderer together with the current composer
                                // and zero change flags.
                                CounterItemCardContent(counterItem, composables).invoke(this, currentComposer, 0)
                            }
                        }
                    }
                }
            }
            // Calls the composable body directly with this composer and the incoming change flags,
            // which emits the title and the row into the current group.
            @Suppress("UNCHECKED_CAST")
            (layout as (Composer, Int) -> Unit)(composer, changed)
            // The callback fires only when the hash differs from the one captured before reset, so
            // a pass that leaves the helpers unchanged does not call it.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }


}
