/*
 * Anchors an element to its parent's top-start corner with no inset. The explicit zero margin is
 * the same as linkTo's default.
 */
package com.cyteren.mobile.ui.event.stepstracker

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentTopStartConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = 0.dp)
        }
    }
}
