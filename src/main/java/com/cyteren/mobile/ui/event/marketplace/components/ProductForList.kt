/*
 * Draws one marketplace product as a white, shadowed card for a list: a rounded image on top, then
 * a row with the title on the left and the price on the right. Tapping anywhere on the card calls
 * onClick with the product's id, so the caller decides what happens next. The product is only read
 * here.
 */
package com.cyteren.mobile.ui.event.marketplace.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.MarketplaceProduct
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

/**
 * The caller's modifier is applied first, so any size or placement it sets wraps the card's own
 * padding and shadow.
 */
@Composable
fun ProductForList(
    product: MarketplaceProduct,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    // Padding comes before shadow and clickable, so the 8 dp margin lies outside both the drawn
    // shadow and the tap area.
    Card(
        modifier = modifier
            .padding(8.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable { onClick(product.id) },
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.white)
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp)
                .background(colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(4.dp))

            // The image width is about 1.409 times its height, so a 282 dp wide image is about 200
            // dp tall. Crop fills that box, and the clip rounds the corners after cropping.
            AsyncImage(
                model = product.image,
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .aspectRatio(1.4090909f),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The fixed 46 dp height keeps the text area the same size whether the title takes one
            // line or two.
            Row(
                modifier = Modifier.height(46.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weights 0.6, 0.05 and 0.35 add up to 1. In a 300 dp row the title gets 180 dp,
                // the gap 15 dp and the price 105 dp.
                Text(
                    text = product.title,
                    modifier = Modifier.weight(0.6f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = SocialWallComposables.effraFamily,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.weight(0.05f))
                // A null price shows as empty text, but its column still keeps its 35% share.
                Text(
                    text = product.priceString ?: "",
                    modifier = Modifier.weight(0.35f),
                    color = CCHBC_RedAccent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = SocialWallComposables.effraFamily,
                    maxLines = 2,
                )
            }

            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
