/*
 * Constraint that anchors an element 10dp from its parent's end and links its top and bottom to
 * the parent, centring it vertically.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class SpeakerEndConstraint(): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end, 10.dp)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
