package com.cyteren.mobile.ui.composables.bymodule

import androidx.constraintlayout.compose.ConstrainScope

/** Top + start aligned to the parent — the ticket title. */
internal object ConstrainTopStart : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // With no bottom link, the title stays at the top instead of centering.
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
