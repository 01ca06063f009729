/*
 * Constraint for the speakers row: its top sits 10dp below the title reference's bottom and its
 * start lines up with the parent's start.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SpeakersRowConstraint(private val speakersTitleItem: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(speakersTitleItem.bottom, 10.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
