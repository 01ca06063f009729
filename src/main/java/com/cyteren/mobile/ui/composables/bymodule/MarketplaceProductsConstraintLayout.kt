/*
 * Draws a marketplace products section: a title text at the top, with a horizontally scrolling row
 * below it that holds one 300 dp wide box per product. The title is placed by
 * MarketplaceProductsTitleConstraint. The row is placed by
 * MarketplaceProductsBelowTitleConstraint, which ties the row's top to the title's bottom, so the
 * row moves down as the title grows. The scroll position lives in the caller's ScrollState, so it
 * lasts across recompositions as long as the caller passes the same instance.
 */
package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.ui.composables.*
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.layout.Row

import com.cyteren.mobile.engine.model.data.EventDetailsMarketplaceConfig
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent

@Composable
fun MarketplaceProductsConstraintLayout(
    layoutContent: EventLayoutElementContent,
    composables: EventInfoComposables,
    scrollStateHorizontal: ScrollState,
    marketplaceConfig: EventDetailsMarketplaceConfig?
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Both references come from one createRefs call; the row's constraint reads titleRef, so
        // the title must stay in this layout.
        val (titleRef,scrollableRef) = createRefs()

        Text(
            text = layoutContent.title ?: "",
            modifier = Modifier
                .constrainAs(titleRef, MarketplaceProductsTitleConstraint)
                .padding(start = 20.dp, end = 20.dp),
            style = TextStyle(
                color = Color.Black,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = composables.effraFamily,
                textAlign = TextAlign.Left
            )
        )

        // The constraint depends on the title reference, so it is rebuilt only when that changes
        val belowTitleConstraint = remember(titleRef) { MarketplaceProductsBelowTitleConstraint(titleRef) }

        Row(
            modifier = Modifier
                .constrainAs(scrollableRef,belowTitleConstraint)
                .fillMaxSize()
                .horizontalScroll(scrollStateHorizontal),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null product list leaves the row empty. Each product gets its own fixed 300 dp
            // box, so three products give a 900 dp row that scrolls when it is wider than the
            // screen.
            layoutContent.marketplaceProductsAsObject?.forEach { product ->
                ConstraintLayout(
                    modifier = Modifier
                        .width(300.dp)
                        .wrapContentHeight()
                ) {
                    // marketplaceConfig may be null and is passed to every item unchanged.
                    MarketplaceProductsItemContent(
                        composables,
                        product,
                        marketplaceConfig
                    )
                }
            }
        }
    }
}
