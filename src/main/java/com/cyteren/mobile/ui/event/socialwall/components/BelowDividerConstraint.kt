/*
 * Places a composable directly below the divider reference. Linking both sides to the parent
 * centers it horizontally when its width is narrower than the parent's.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowDividerConstraint(private val dividerRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(dividerRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
