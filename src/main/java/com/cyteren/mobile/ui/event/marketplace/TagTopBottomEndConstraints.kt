/*
 * Centres an element vertically between its parent's top and bottom edges and pins its end edge 30
 * dp inside the parent's end.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object TagTopBottomEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(constraints.parent.top)
        constraints.bottom.linkTo(constraints.parent.bottom)
        constraints.end.linkTo(constraints.parent.end, margin = 30.dp)
    }
}
