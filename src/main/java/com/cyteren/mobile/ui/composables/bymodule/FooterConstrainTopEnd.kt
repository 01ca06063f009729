/*
 * Anchors a composable to its parent's top-end corner with a 20 dp margin on each side, and leaves
 * the bottom and start edges unconstrained.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object FooterConstrainTopEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with (scope) {
            top.linkTo(parent.top, 20.dp)
            end.linkTo(parent.end, 20.dp)
        }
    }
}
