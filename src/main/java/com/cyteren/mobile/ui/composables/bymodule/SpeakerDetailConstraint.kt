/*
 * Constraint that places an element directly below the subtitle reference and aligns its start
 * with the name reference, both with zero margin.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SpeakerDetailConstraint(private val speakerNameItem: ConstrainedLayoutReference, private val speakerSubtitleItem: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(speakerNameItem.start, 0.dp)
        constrainScope.top.linkTo(speakerSubtitleItem.bottom, 0.dp)
    }
}
