/*
 * Places a composable directly below the text reference. Linking both sides to the parent centers
 * it horizontally when it is narrower than the parent.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowTextConstraint(private val textRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(textRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
