/*
 * Pins the constrained element 20 dp below the parent's top edge and flush against the parent's
 * start edge.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object LogoConstraints : (ConstrainScope) -> Unit  {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top, margin = 20.dp)
            start.linkTo(parent.start, margin = 0.dp)
        }
    }
}
