/*
 * Constraint block that pins a composable to its parent's top and start; the track card's title
 * uses it.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.constraintlayout.compose.ConstrainScope

internal object TracksInnerBoxConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent
        scope.top.linkTo(parentRef.top)
        scope.start.linkTo(parentRef.start)
    }
}
