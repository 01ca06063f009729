package com.cyteren.mobile.ui.favorites

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links a reference to the parent's top, bottom and start.
 */
internal object FilteredByEventConstrainFull : (ConstrainScope) -> Unit {
    /**
     * End is never linked, so horizontally the reference is anchored only at the parent's start.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
