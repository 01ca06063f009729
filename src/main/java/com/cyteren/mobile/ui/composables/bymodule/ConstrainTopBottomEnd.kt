/*
 * Pins an element's top, bottom and end to the parent, so it sits vertically centred at the
 * trailing edge; TicketPriceLayout applies it to the price.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.constraintlayout.compose.ConstrainScope

/** Top + bottom + end chain — price/trailing aligned row item. */
internal object ConstrainTopBottomEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
