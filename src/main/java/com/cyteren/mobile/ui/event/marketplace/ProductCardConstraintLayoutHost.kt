/*
 * Adds a nested ConstraintLayout holding the product title, pinned to the top of the enclosing
 * ConstraintLayout and stretched across its width.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.cyteren.mobile.engine.model.data.MarketplaceProduct

@Composable
fun ConstraintLayoutScope.ProductCardConstraintLayoutHost(item : MarketplaceProduct)
{
    val (layout) = createRefs()

    val layoutModifier = Modifier
        .constrainAs(ref = layout, constrainBlock = LayoutConstraints)

    // Nested constraint layout holding the product title.
    ConstraintLayout(modifier = layoutModifier) { ProductTitleConstraintContent(item) }
}

/**
 * With width set to fillToConstraints, the width equals the span between the start and end links.
 * Nothing is linked to the bottom, so the height follows the content.
 */
private val LayoutConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
