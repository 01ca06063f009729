/*
 * Draws one marketplace product as a white card with 10dp rounded corners, spanning the enclosing
 * ConstraintLayout minus 20dp on each side. Inside the card, the items stack from top to bottom: a
 * 160dp-tall image loaded from the product's image URL, the title from
 * ProductTitleConstraintContent, the price row, and a bottom gap. This must be called inside a
 * ConstraintLayout, because it creates its own reference and constrains the card with it.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.cyteren.mobile.engine.model.data.MarketplaceProduct

/**
 * Implementation of a [Card] containing product image, title, and price.
 * This is the view for each item on the main marketplace/shop screen.
 *
 * @param item The [MarketplaceProduct] data for this card.
 */
@Composable
fun ConstraintLayoutScope.ProductCardConstraintContent(item : MarketplaceProduct)
{
    // Only one reference is created, so the card is the only constrained child this call adds to
    // the layout.
    val (card) = createRefs()

    // Full width card with side padding.
    val cardModifier = Modifier
        .constrainAs(ref = card, constrainBlock = CardConstraints)
        .padding(start = 20.dp, end = 20.dp)
        .fillMaxWidth()
        .wrapContentHeight()

    // A Material3 Card lays its content out as a column, which is why the price row below can use
    // align(Alignment.Start).
    Card(modifier = cardModifier,
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.Black)
    ) {
        val imageModifier = Modifier
            .fillMaxWidth()
            .height(160.dp)
        MSizeImage(
            modifier = imageModifier,
            img = item.imageURL
        )

        // Title.
        ComposeRoot(modifier = Modifier.padding(top = 10.dp, bottom = 10.dp)) {
            ProductTitleConstraintContent(item)
        }

        // Price.
        PriceRow(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = 16.dp, end = 16.dp),
            price = item.price,
            priceDecimal = item.priceDecimal,
            priceWholeNumberSize = 18.sp,
            priceFractionSize = 12.sp
        )

        // Spacer.
        Box(modifier = Modifier.padding(bottom = 20.dp))
    }
}
