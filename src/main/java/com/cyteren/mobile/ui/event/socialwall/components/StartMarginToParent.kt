/*
 * Pins a composable to the parent's top, 10 dp in from the parent's start. It holds no state, so a
 * single object serves every use.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object StartMarginToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = 10.dp)
        }
    }
}
