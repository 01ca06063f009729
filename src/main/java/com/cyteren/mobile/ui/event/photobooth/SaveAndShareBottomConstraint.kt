/*
 * Pins the tabs bar to the parent's bottom edge with a 30 dp gap, stretched between the parent's
 * start and end.
 */
package com.cyteren.mobile.ui.event.photobooth

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

object SaveAndShareBottomConstraint : Function1<ConstrainScope, Unit> {
    
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 0.dp, goneMargin = 0.dp)
        // This is the only link to the parent's bottom in the layout, so the whole vertical stack
        // hangs from it.
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, margin = 30.dp, goneMargin = 0.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, margin = 0.dp, goneMargin = 0.dp)
    }
}
