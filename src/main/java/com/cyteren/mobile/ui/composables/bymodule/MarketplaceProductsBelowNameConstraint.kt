/*
 * Places an element flush with its parent's start edge and 20 dp below the bottom of a given name
 * element, as a reusable ConstraintLayout constraint.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MarketplaceProductsBelowNameConstraint(
    private val nameRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            start.linkTo(parent.start)
            top.linkTo(nameRef.bottom, 20.dp)
        }
    }
}
