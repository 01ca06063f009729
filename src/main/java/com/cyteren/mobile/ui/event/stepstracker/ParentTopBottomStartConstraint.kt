/*
 * Centres an element vertically in its parent by linking its top and bottom, and holds it 35 dp in
 * from the parent's start edge.
 */
package com.cyteren.mobile.ui.event.stepstracker

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentTopBottomStartConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, margin = 35.dp)
        }
    }
}
