/*
 * Places the element 10 dp below the bottom of the given reference and flush with the parent's
 * start edge, so it stacks under that element.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleConstraints(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(titleRef.bottom, margin = 10.dp)
            start.linkTo(parent.start, margin = 0.dp)
        }
    }
}
