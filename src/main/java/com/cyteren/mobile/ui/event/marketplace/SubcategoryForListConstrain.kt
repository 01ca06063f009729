/*
 * Constraint block for a subcategory card that links all four edges to the parent, with 10 dp
 * above, 20 dp at each side, none below, and zero gone margins.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

import kotlin.jvm.internal.Lambda

val SubcategoryForListConstrain: Function1<ConstrainScope, Unit> = object : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 10.dp, 0.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 0.dp, 0.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 20.dp, 0.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 20.dp, 0.dp)
    }
}
