/*
 * Constraint for the speakers title: 20dp below the parent's top, with its start at the parent's
 * start.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class SpeakersTitleConstraint(): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 20.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
