/*
 * Anchors a composable to the parent's end. Linking both its top and bottom to the parent centers
 * it vertically within the parent.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.constraintlayout.compose.ConstrainScope

internal object TopBottomEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
