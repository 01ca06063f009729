/*
 * Places an element directly above the given description reference, linking its bottom to that
 * reference's top and spanning from parent start to end.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CarouselTitleConstraints(private val descriptionRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(descriptionRef.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
