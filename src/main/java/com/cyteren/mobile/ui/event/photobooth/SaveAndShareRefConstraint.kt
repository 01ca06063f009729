/*
 * Places the photo card directly above the button row, with its bottom 20 dp above the row's top.
 * Because start and end both link to the parent edges, the card spans the full width.
 */
package com.cyteren.mobile.ui.event.photobooth

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

class SaveAndShareRefConstraint(private val saveAndShareRef: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {

    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 0.dp, goneMargin = 0.dp)
        constrainScope.bottom.linkTo(saveAndShareRef.top, margin = 20.dp, goneMargin = 0.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, margin = 0.dp, goneMargin = 0.dp)
    }
}
