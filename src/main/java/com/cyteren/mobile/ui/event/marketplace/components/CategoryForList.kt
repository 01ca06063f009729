/*
 * Draws one marketplace category as a full-width white card with 10dp rounded corners, padded 20dp
 * at each side and clickable as a whole. Its image and text come from the subcategory composables
 * of the marketplace package. A plain spinner in the accent colour sits alongside.
 */
package com.cyteren.mobile.ui.event.marketplace.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cyteren.mobile.engine.model.data.MarketplaceCategory
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.event.marketplace.SubcategoryForListCardImage
import com.cyteren.mobile.ui.event.marketplace.SubcategoryForListContent

/** One category of the marketplace list: its image card and title; a tap calls onClick. */
@Composable
fun CategoryForList(category: MarketplaceCategory, onClick: () -> Unit) {
    // clickable comes after padding, so the 20dp side margins are outside the tap area.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.Black)
    ) {
        // SubcategoryForListCardImage(category) returns a composable lambda, which is invoked here
        // with the card's column scope, the current composer and 0.
        SubcategoryForListCardImage(category)(this, currentComposer, 0)
        SubcategoryForListContent(category)
    }
}

/** Loading spinner in the accent colour. */
@Composable
fun CCHBCLoadingIndicator() {
    CircularProgressIndicator(color = CCHBC_RedAccent)
}
