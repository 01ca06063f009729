/*
 * Renders favourites grouped by event in a lazily composed list, with one white rounded card per
 * FavoritesTypeObject. The cards are 5 dp apart, and the list has 20 dp horizontal and 10 dp
 * vertical padding. It also exposes poppinsFamily, built from the bundled poppins font resources.
 */
package com.cyteren.mobile.ui.favorites

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.WHITE

/**
 * Favorites grouped by event: one card per group, showing "label (size)".
 */
object FavoritesComposables {

    /**
     * Four weights map to the bundled font files; text that asks for any other weight gets the
     * nearest of these four through Compose's font matching.
     */
    val poppinsFamily = FontFamily(
        Font(R.font.poppins, weight = FontWeight.Normal),
        Font(R.font.poppins_medium, weight = FontWeight.Medium),
        Font(R.font.poppins_semibold, weight = FontWeight.SemiBold),
        Font(R.font.poppins_bold, weight = FontWeight.Bold)
    )

    @Composable
    fun FavoritesFilteredByEvent(list: List<FavoritesTypeObject>) {
        LazyColumn(contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp)) {
            // items composes only the entries on screen. Each card's body comes from
            // FilteredByEventCard(item), and its click goes to FilteredByEventEmpty1.
            items(list) { item ->
                Card(
                    onClick = FilteredByEventEmpty1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = WHITE),
                    content = FilteredByEventCard(item) as @Composable ColumnScope.() -> Unit
                )
            }
        }
    }
}
