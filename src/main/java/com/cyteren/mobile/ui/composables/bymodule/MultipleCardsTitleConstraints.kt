/*
 * Stateless constraint block that places the title 20dp below the parent's top, with its start
 * edge on the parent's start.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MultipleCardsTitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = 20.dp)
            start.linkTo(parent.start)
        }
    }
}
