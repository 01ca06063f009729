/*
 * Stateless constraint block that pins an element to the parent's start, top and bottom, and
 * leaves its end unconstrained.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.constraintlayout.compose.ConstrainScope

internal object CardContentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
