/*
 * Constraint block for a description line: start pinned to the parent's start and top to a given
 * title's bottom, built by TicketTitleLayout.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Start-aligned starting under the title — body/description under a heading. */
internal class ConstrainBelowTitle(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(titleRef.bottom)
    }
}
