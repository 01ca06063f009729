/*
 * Positions a composable just below the given row reference, 5 dp under its bottom and inset 20 dp
 * from both parent edges, as a ConstraintLayout constrain block.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowRowConstraints(
    private val rowRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(rowRef.bottom, margin = 5.dp)
            start.linkTo(parent.start, margin = 20.dp)
            end.linkTo(parent.end, margin = 20.dp)
        }
    }
}
