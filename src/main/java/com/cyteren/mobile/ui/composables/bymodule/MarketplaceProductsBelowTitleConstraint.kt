/*
 * Sets an element's top 10 dp below the given title's bottom and its start flush with the parent's
 * start; the marketplace layout uses it for the product row.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MarketplaceProductsBelowTitleConstraint(
    private val titleRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(titleRef.bottom, 10.dp)
            start.linkTo(parent.start, 0.dp)
        }
    }
}
