/*
 * Constraint block that puts its element 20 dp below the parent's top edge and against the
 * parent's start edge.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

internal object TestimonialTitleConstraints : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 20.dp)
        scope.start.linkTo(scope.parent.start, 0.dp)
    }
}
