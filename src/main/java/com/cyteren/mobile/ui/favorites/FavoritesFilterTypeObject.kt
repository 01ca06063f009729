/*
 * Pairs a favorites filter label with its selected state.
 */
package com.cyteren.mobile.ui.favorites

data class FavoritesFilterTypeObject (
    val label: String,
    val selected: Boolean
)
