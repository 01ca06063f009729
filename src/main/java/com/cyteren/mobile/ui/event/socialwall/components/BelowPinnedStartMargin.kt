/*
 * Places a composable under the pinned reference, 10 dp in from the parent's start. With no end
 * link, it keeps its own width and sits start-aligned.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowPinnedStartMargin(private val pinnedRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(pinnedRef.bottom)
            start.linkTo(parent.start, margin = 10.dp)
        }
    }
}
