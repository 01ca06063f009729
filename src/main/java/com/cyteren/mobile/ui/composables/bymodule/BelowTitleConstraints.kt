/*
 * Constraint block that puts an element 10dp below the given title reference and lines up its
 * start edge with the parent's start.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowTitleConstraints(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(titleRef.bottom, margin = 10.dp)
            start.linkTo(parent.start)
        }
    }
}
