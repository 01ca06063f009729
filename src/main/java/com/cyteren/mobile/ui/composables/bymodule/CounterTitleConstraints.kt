/*
 * Pins the title 20dp below the parent's top and flush with its start edge. Because this is an
 * object, one shared instance serves every layout.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object CounterTitleConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 20.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 0.dp)
    }
}
