/*
 * Constraint block, built with another element's reference, that places its element directly under
 * that element's bottom edge and flush with the parent's start edge, both without margin.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class TestimonialDescriptionConstraints(
    private val authorRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 0.dp)
        scope.top.linkTo(authorRef.bottom, 0.dp)
    }
}
