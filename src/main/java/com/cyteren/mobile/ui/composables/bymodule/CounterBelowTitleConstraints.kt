/*
 * Places the counter row 10dp below the given title reference and flush with the parent's start
 * edge.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CounterBelowTitleConstraints (private val titleRef : ConstrainedLayoutReference) :Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        // The row's top follows the title's bottom, so the row moves whenever the title's height
        // or position changes.
        constrainScope.top.linkTo(titleRef.bottom, margin = 10.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 0.dp)
    }
}
