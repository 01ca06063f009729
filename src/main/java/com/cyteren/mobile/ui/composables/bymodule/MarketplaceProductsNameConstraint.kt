/*
 * Places an element 20 dp below its parent's top edge, with its start aligned to the parent's
 * start.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MarketplaceProductsNameConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(parent.top, 20.dp)
            start.linkTo(parent.start)
        }
    }
}
