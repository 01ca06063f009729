/*
 * Places the button row just above the tabs bar, with its bottom 20 dp above the bar's top. The
 * row is aligned to the parent's start edge, and its end is left unlinked.
 */
package com.cyteren.mobile.ui.event.photobooth

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

class TabsMainConstraint(private val tabsMainRef: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {

    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(tabsMainRef.top, margin = 20.dp, goneMargin = 0.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 0.dp, goneMargin = 0.dp)
    }
}
