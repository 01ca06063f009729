/*
 * Loads a subcategory's image through Coil and shows it across the full card width. invoke takes
 * the card's ColumnScope, the composer and the changed bits and skips when they allow it.
 * Otherwise it builds the image request from the current context inside a trace section that runs
 * only while tracing is on.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import com.cyteren.mobile.engine.model.data.MarketplaceCategory


class SubcategoryForListCardImage(
    private val item: MarketplaceCategory
) {

    @Composable
    operator fun invoke(
        cardScope: ColumnScope,
        composer: Composer?,
        changed: Int
    ) {
        // Same skip rule as the product card body: the image is skipped only when the changed bits
        // masked with 0x51 equal 0x10 and the composer is skipping.
        if ((changed and 0x51) == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1027206598,
                    changed,
                    -1,
                    "com.cyteren.mobile.ui.event.marketplace.MarketplaceComposables.SubcategoryForList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MarketplaceComposables.kt:193)"
                )
            }
            // FillWidth scales the image to the full width, and wrapContentHeight lets the height
            // follow the scaled image.
            coil.compose.AsyncImage(
                model = coil.request.ImageRequest.Builder(LocalContext.current)
                    .data(item.image)
                    .build(),
                contentDescription = "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
