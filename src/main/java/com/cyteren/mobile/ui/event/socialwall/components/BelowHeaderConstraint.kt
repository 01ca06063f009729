/*
 * Places a composable directly below the header reference. Its start and end both link to the
 * parent, so it is centered horizontally unless it fills the width.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowHeaderConstraint(private val headerRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(headerRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
