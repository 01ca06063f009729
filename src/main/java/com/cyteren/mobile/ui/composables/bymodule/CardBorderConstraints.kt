/*
 * Constraint block that starts an element at the end of the given border reference and pins its
 * top and end to the parent.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CardBorderConstraints(private val borderRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(borderRef.end)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
