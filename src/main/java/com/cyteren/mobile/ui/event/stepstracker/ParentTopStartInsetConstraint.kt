/*
 * Anchors an element to its parent's top edge, 10 dp in from the start edge, and leaves its bottom
 * and end unconstrained.
 */
package com.cyteren.mobile.ui.event.stepstracker

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentTopStartInsetConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = 10.dp)
        }
    }
}
