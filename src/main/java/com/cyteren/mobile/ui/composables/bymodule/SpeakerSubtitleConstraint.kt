/*
 * Constraint that places an element just below the name reference and aligns its start with the
 * parent's start, not with the name.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SpeakerSubtitleConstraint(private val speakerNameItem: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(speakerNameItem.bottom)
    }
}
