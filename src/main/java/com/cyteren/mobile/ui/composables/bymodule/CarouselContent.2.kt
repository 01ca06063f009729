package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.ui.general.GeneralActivity

/**
 * Shows the header image above a horizontally scrolling row of carousel cards. The caller supplies
 * the scroll state and so owns the scroll position.
 */
internal class CarouselContent(
    private val generalActivity: GeneralActivity,
    private val content: EventLayoutElementContent?,
    private val scrollStateHorizontal: ScrollState,
    private val eventInfoComposables: EventInfoComposables
) {

    @Composable
    operator fun invoke() {
        val displayMetrics = generalActivity.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val screenDensity = displayMetrics.density
        val screenHeightDp = screenHeight * screenDensity
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(content?.image)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .height((screenHeightDp).dp - 700.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )

        // Null content or a null item list counts as no items, so the maximum stays 0.
        val carouselItemsLenght = content?.carouselItemsAsObject ?: listOf()
        var maxLength = 0
        for(carousel in carouselItemsLenght){
            // Items with null text count as length 0.
            val length = carousel.text?.length ?: 0
            if(length > maxLength){
                maxLength = length
            }
        }
        // Example: a longest text of 300 characters caps to 220, and integer division by 32 gives
        // 6.
        val cappedMaxLength = if(maxLength > 220) 220 else maxLength
        val adjustItemsHeight = cappedMaxLength / 32
        // Horizontally scrolling row of carousel cards
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 85.dp)
                .horizontalScroll(scrollStateHorizontal),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val carouselItems = content?.carouselItemsAsObject
            // With null or empty items the row renders with no cards.
            carouselItems?.takeIf { it.isNotEmpty() }?.forEach { carousel ->
                ConstraintLayout(
                    modifier = Modifier
                        .padding(top = 0.dp)  // Adjust as desired for vertical spacing
                ) {
                    // Each item gets its own ConstraintLayout, and that layout's scope is passed
                    // to the card builder.
                    CarouselConstraintContent(eventInfoComposables, carousel, generalActivity)(this)
                }
            }
        }
    }
}
