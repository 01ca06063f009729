/*
 * Places an element 20 dp below its parent's top and flush with the parent's start; the
 * marketplace section title uses it.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MarketplaceProductsTitleConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(parent.top, 20.dp)
            start.linkTo(parent.start, 0.dp)
        }
    }
}
