/*
 * Pins a constrained element to its parent's bottom-start corner, raised 15 dp above the bottom
 * edge and flush with the start edge.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object TagBottomStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.bottom.linkTo(constraints.parent.bottom, margin = 15.dp)
        constraints.start.linkTo(constraints.parent.start)
    }
}
