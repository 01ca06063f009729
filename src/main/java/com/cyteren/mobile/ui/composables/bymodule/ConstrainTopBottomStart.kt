package com.cyteren.mobile.ui.composables.bymodule

import androidx.constraintlayout.compose.ConstrainScope

/** Top + bottom + start anchored to the parent — the title block of a ticket row. */
internal object ConstrainTopBottomStart : (ConstrainScope) -> Unit {
    /**
     * Linking both top and bottom to the parent centers the block vertically within the row.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
