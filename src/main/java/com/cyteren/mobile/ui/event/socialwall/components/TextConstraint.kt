/*
 * Places a composable 10 dp below the text reference and 20 dp in from the parent's start. With no
 * end link, it keeps its own width.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TextConstraint(val textRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(textRef.bottom, margin = 10.dp)
            start.linkTo(parent.start, margin = 20.dp)
        }
    }
}
