/*
 * Holds three ready-made composable lambdas with a ColumnScope receiver, so they can only be
 * invoked from inside a Column-style layout. Both text labels share one style: the font family
 * from MarketplaceComposables, bold 16sp, centred. The third lambda draws the close drawable.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteren.mobile.R

/**
 * The width is fixed at 200dp, and wrapContentHeight lets the height follow the text, up to two
 * lines. The vertical padding adds 40dp in all, so one line of text is laid out about 40dp taller
 * than the text itself.
 */
internal val applyFiltersLabel: @Composable ColumnScope.() -> Unit = {
    Text(
        text = "Apply Filters",
        modifier = Modifier
            .width(200.dp)
            .wrapContentHeight()
            .padding(top = 20.dp, bottom = 20.dp),
        maxLines = 2,
        style = TextStyle(
            fontFamily = MarketplaceComposables.effraFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * This uses the same style as the apply label, but with 10dp padding on top and bottom, so it
 * stands 20dp shorter.
 */
internal val removeAllFiltersLabel: @Composable ColumnScope.() -> Unit = {
    Text(
        text = "Remove All Filters",
        modifier = Modifier
            .width(200.dp)
            .wrapContentHeight()
            .padding(top = 10.dp, bottom = 10.dp),
        maxLines = 2,
        style = TextStyle(
            fontFamily = MarketplaceComposables.effraFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * The image is a 14dp square, and its null contentDescription means accessibility services do not
 * announce it.
 */
internal val closeIcon: @Composable ColumnScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_close_42_black),
        contentDescription = null,
        modifier = Modifier
            .height(14.dp)
            .width(14.dp)
            .clickable {  }
    )
}
