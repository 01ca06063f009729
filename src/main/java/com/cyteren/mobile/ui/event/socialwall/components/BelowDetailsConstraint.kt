/*
 * Places a composable directly beneath the details reference with no gap. Because both its start
 * and end link to the parent, it is centered horizontally whenever it is narrower than the parent.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowDetailsConstraint(private val detailsRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(detailsRef.bottom, margin = 0.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
