/*
 * Renders the inside of one carousel card: a fixed 250 by 450 dp ConstraintLayout whose children
 * come from CarouselContent, which is built from the item, activity and EventInfoComposables this
 * class was given.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyteren.mobile.engine.model.data.EventLayoutElementCarousel
import com.cyteren.mobile.ui.general.GeneralActivity

internal class CarouselCardContent(
    private val item: EventLayoutElementCarousel,
    private val generalActivity: GeneralActivity,
    private val eventInfoComposables: EventInfoComposables
) {

    @Composable
    operator fun invoke(
        cardScope: ColumnScope,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(0.dp)  // Adjust as desired for vertical spacing
                .width(250.dp)
                .height(450.dp)
        ) {
            // CarouselContent is built with this layout's scope and an empty lambda, then invoked
            // at once, so a new instance is made on every recomposition.
            CarouselContent(this, {}, item, generalActivity, eventInfoComposables)()
        }
    }
}
