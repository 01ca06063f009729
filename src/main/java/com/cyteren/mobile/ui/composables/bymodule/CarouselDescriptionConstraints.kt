/*
 * Pins an element to its parent's bottom edge and stretches it between the parent's start and end.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.constraintlayout.compose.ConstrainScope

internal val CarouselDescriptionConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
