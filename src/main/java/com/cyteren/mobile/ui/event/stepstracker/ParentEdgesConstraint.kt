/*
 * Pins an element to its parent's top edge and to both horizontal edges, leaving its bottom
 * unconstrained.
 */
package com.cyteren.mobile.ui.event.stepstracker

import androidx.constraintlayout.compose.ConstrainScope

private object ParentEdgesConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
