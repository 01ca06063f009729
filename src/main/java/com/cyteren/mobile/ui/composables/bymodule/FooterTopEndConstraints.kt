/*
 * Constraint block pinning a reference to the parent's top-end corner, inset 20dp from each edge.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object FooterTopEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 20.dp);
        // With no bottom link, it stays at the top instead of centering vertically.
        constrainAs.end.linkTo(constrainAs.parent.end, 20.dp);
    }
}
