package com.cyteren.mobile.ui.favorites

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links a reference to the parent's top and start.
 */
internal object FilteredByEventConstrainTopStart : (ConstrainScope) -> Unit {
    /**
     * Bottom and end stay unlinked, so the reference sits in the top-start corner.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
