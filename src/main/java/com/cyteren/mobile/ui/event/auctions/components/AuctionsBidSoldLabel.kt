/*
 * Shows a "SOLD" caption in the red accent colour. It has no click handling, so it only displays.
 * It uses the same font family, size, weight and padding as the bid button, but has no background
 * or shadow.
 */
package com.cyteren.mobile.ui.event.auctions.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat

import com.cyteren.mobile.R
import com.cyteren.mobile.ui.event.auctions.AuctionsComposable

/**
 * The modifier has no default value, so every caller must pass one.
 */
@Composable
fun AuctionBidSoldLabel(
    modifier: Modifier
) {
    // The colour is read from the app resources through the current Context. With wrapContentWidth
    // the label fits its text, so left alignment only shows when the text wraps onto a second
    // line.
    Text(
        text = "SOLD",
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(
                start = 15.dp,
                top = 10.dp,
                end = 15.dp,
                bottom = 10.dp
            ),
        maxLines = 2,
        style = TextStyle(
            color = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcRedAccent)),
            fontSize =  20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AuctionsComposable.effraFamily,
            textAlign = TextAlign.Left
        )
    )
}
