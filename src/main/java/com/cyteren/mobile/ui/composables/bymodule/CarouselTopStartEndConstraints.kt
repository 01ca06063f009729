/*
 * Links top, start and end to the matching parent edges with zero margin and leaves the bottom
 * unconstrained.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val CarouselTopStartEndConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 0.dp)
    start.linkTo(parent.start, 0.dp)
    end.linkTo(parent.end, 0.dp)
}
