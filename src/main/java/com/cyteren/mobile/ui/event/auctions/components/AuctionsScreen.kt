/*
 * Draws a scrollable list of auction lots on top of a background image, with the top corners
 * rounded. Each lot becomes one AuctionLotItemForList row, and every row gets the same userId and
 * fragment.
 */
package com.cyteren.mobile.ui.event.auctions.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.AuctionLotItem
import com.cyteren.mobile.ui.event.auctions.AuctionsFragment
import com.cyteren.mobile.ui.event.auctions.HorizontalSpacer

@Composable
fun Auctions(
    auctions: List<AuctionLotItem>,
    userId: String,
    fragment: AuctionsFragment?
) {
    // The Box stacks its children in order, so the image is drawn underneath and the list on top.
    // The clip cuts both layers to 20dp top corners.
    Box (
        modifier = Modifier
            .clip(
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth scales the image's height to keep its aspect ratio. The image sits outside the
        // LazyColumn, so it stays fixed while the rows scroll over it.
        AsyncImage(
            model = R.drawable.cchbc_background,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        LazyColumn {
            // The spacers are list items, so they scroll with the rows. An empty list still shows
            // 40dp of spacing.
            item { HorizontalSpacer(heightDp = 20.dp) }
            // No key is given, so each row is matched by its position.
            items(auctions) { auction ->
                AuctionLotItemForList(auction, userId, fragment)
            }
            item { HorizontalSpacer(heightDp = 20.dp) }
        }
    }
}
