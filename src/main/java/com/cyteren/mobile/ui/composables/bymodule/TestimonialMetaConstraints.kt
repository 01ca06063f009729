/*
 * Constraint block built from two element references: it aligns its element's start with the first
 * reference's start and its top with the second reference's bottom, both with zero margin.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class TestimonialMetaConstraints(
    private val authorRef: ConstrainedLayoutReference,
    private val descriptionRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(authorRef.start, 0.dp)
        scope.top.linkTo(descriptionRef.bottom, 0.dp)
    }
}
