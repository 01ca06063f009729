/*
 * Draws a fixed "BID" label styled as a red button and passes the given item id to the caller's
 * callback when tapped. The modifiers apply in order: rounded shadow, red background, click
 * handling, then inner padding. Because the shadow's elevation is above zero, it clips the
 * following background to the rounded shape.
 */
package com.cyteren.mobile.ui.event.auctions.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.event.auctions.AuctionsComposable

/**
 * The lambda gets the caller's itemId unchanged on every tap, so one callback can serve many
 * items.
 */
@Composable
fun AuctionBidButton(
    modifier: Modifier = Modifier,
    itemId: Int,
    onBidClick: (Int) -> Unit
) {
    // The clickable comes before the padding, so a tap anywhere in the padded red area fires
    // onBidClick.
    Text(
        text = "BID",
        modifier = modifier
            .wrapContentHeight()
            .shadow(elevation = 2.dp, RoundedCornerShape(10.dp))
            .background(CCHBC_RedAccent)
            .clickable { onBidClick(itemId) }
            .padding(
                start = 15.dp,
                top = 10.dp,
                end = 15.dp,
                bottom = 10.dp
            ),
        maxLines = 2,
        style = TextStyle(
            color = Color.White,
            fontSize =  20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AuctionsComposable.effraFamily,
            textAlign = TextAlign.Center,
        )
    )
}
