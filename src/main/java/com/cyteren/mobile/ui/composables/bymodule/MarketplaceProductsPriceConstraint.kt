/*
 * Positions an element 20 dp below the image element, starting at the name element's start edge,
 * so the price and the name share one left edge.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MarketplaceProductsPriceConstraint(
    private val nameRef: ConstrainedLayoutReference,
    private val imageRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            start.linkTo(nameRef.start, 0.dp)
            top.linkTo(imageRef.bottom, 20.dp)
        }
    }
}
