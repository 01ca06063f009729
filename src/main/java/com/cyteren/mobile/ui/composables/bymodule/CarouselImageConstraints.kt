/*
 * Holds an element 15dp inside all four parent edges. CarouselContent uses it for each carousel
 * item image.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val CarouselImageConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 15.dp)
    start.linkTo(parent.start, 15.dp)
    end.linkTo(parent.end, 15.dp)
    bottom.linkTo(parent.bottom, 15.dp)
}
