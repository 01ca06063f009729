/*
 * Renders a product's title as bold, black 18sp text of at most two lines inside the caller's
 * ConstraintLayout. TitleConstraints positions it from within the constrainAs block.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.cyteren.mobile.engine.model.data.MarketplaceProduct

/**
 * Implementation of a title for a product.
 *
 * @param item The [MarketplaceProduct] for this view.
 */
@Composable
fun ConstraintLayoutScope.ProductTitleConstraintContent(item : MarketplaceProduct)
{
    val (title, cart) = createRefs()

    // A title longer than two lines is cut off after the second line.
    Text(modifier = Modifier.constrainAs(title) { TitleConstraints() },
        text = item.title,
        maxLines = 2,
        style = TextStyle(
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = MarketplaceComposables.effraFamily,
            textAlign = TextAlign.Left
        )
    )
}

/**
 * Because top and bottom are both linked to the parent, the title is centred vertically at the
 * default bias. The 2dp bottom margin raises it slightly.
 */
fun ConstrainScope.TitleConstraints() : Unit
{
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom, margin = 2.dp)
    start.linkTo(parent.start, margin = 10.dp)
    end.linkTo(parent.end)
    // The width spans from the parent's start plus 10dp to its end, so long titles wrap within
    // that span.
    width = Dimension.fillToConstraints
}
