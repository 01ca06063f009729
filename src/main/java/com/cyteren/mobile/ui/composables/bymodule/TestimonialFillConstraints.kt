/*
 * Constraint block that links all four edges of its element to the matching parent edges, leaving
 * a 25 dp gap at the top and none elsewhere.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

internal object TestimonialFillConstraints : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 25.dp)
        scope.start.linkTo(scope.parent.start, 0.dp)
        scope.bottom.linkTo(scope.parent.bottom, 0.dp)
        scope.end.linkTo(scope.parent.end, 0.dp)
    }
}
