/*
 * Constraint block, built with another element's reference, that places its element 10 dp below
 * that element's bottom edge and aligns its start with the parent's start.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class TestimonialScrollConstraints(
    private val titleRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleRef.bottom, 10.dp)
        scope.start.linkTo(scope.parent.start, 0.dp)
    }
}
