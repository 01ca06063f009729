/*
 * Pins a composable's top, bottom and start edges to its parent's, each with a 20 dp margin.
 * Because both vertical edges are linked, the element sits centred between them.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object FooterConstrainTopBottomStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with (scope) {
            top.linkTo(parent.top, 20.dp)
            bottom.linkTo(parent.bottom, 20.dp)
            start.linkTo(parent.start, 20.dp)
        }
    }
}
