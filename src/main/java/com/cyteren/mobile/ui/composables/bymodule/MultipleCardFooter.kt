/*
 * Renders the fixed "View more" footer label of a multiple-card element, using the font family
 * supplied by EventInfoComposables. The label sits inside a ConstraintLayout padded by 10 dp.
 * invoke is @Composable, so it can only be called during composition.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

internal class MultipleCardFooter(private val composables: EventInfoComposables) {
    @Composable
    operator fun invoke(thisCard: ColumnScope) {
        ConstraintLayout(modifier = Modifier.padding(10.dp)) {
            // One reference is destructured from createRefs, and the constrainAs block below
            // attaches the Text to it.
            val (viewMore) = createRefs()
            Text(
                text = "View more",
                modifier = Modifier
                    .constrainAs(viewMore) {
                        // Linking top, bottom, start and end to the parent centers the single-line
                        // label in both directions inside the padded layout.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .wrapContentWidth()
                    .wrapContentHeight(),
                maxLines = 1,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = composables.effraFamily,
                    textAlign = TextAlign.Left
                )
            )
        }
    }
}
