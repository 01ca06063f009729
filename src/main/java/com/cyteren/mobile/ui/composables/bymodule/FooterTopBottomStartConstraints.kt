/*
 * Constraint block placing a reference 20dp from the parent's start and linking it to the parent's
 * top and bottom with 20dp margins.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object FooterTopBottomStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking both top and bottom centers it vertically between the two 20dp insets, using the
        // default bias.
        constrainAs.top.linkTo(constrainAs.parent.top, 20.dp);
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 20.dp);
        constrainAs.start.linkTo(constrainAs.parent.start, 20.dp);
    }
}
