/*
 * Places one carousel item as a tappable white card inside a caller's ConstraintLayout. The card's
 * start is pinned to the parent's start, and its body is delegated to CarouselCardContent, which
 * receives the Card's ColumnScope. Taps go to a CarouselItemClick built from the same item,
 * activity and EventInfoComposables.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.cyteren.mobile.engine.model.data.EventLayoutElementCarousel
import com.cyteren.mobile.ui.general.GeneralActivity

internal class CarouselConstraintContent(
    private val eventInfoComposables: EventInfoComposables,
    private val item: EventLayoutElementCarousel,
    private val generalActivity: GeneralActivity,
) {

    @Composable
    operator fun invoke(
        constraintScope: ConstraintLayoutScope,
    ) {
        with(constraintScope) {
            // createRefs is destructured, so only its first reference is used, and the card is the
            // only constrained child.
            val (itemCardRef) = createRefs()
            Card(
                modifier = Modifier
                    .constrainAs(itemCardRef) {
                        start.linkTo(parent.start, 0.dp)
                    }
                    .width(250.dp)
                    .height(450.dp)
                    .padding(start = 10.dp)
                    .clickable(onClick = CarouselItemClick(eventInfoComposables, item, generalActivity)),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ){
                CarouselCardContent(item, generalActivity, eventInfoComposables)(this)
            }
        }
    }
}
