/*
 * Holds one favorited event's image, title, date strings and selection.
 */
package com.cyteren.mobile.ui.favorites

data class FavoritesFilterEvent(
    val image: String,
    val title: String,
    val startDate: String,
    val endDate:String,
    val selected: Boolean,
)
