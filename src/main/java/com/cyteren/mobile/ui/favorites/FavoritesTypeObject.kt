/*
 * Groups favorites under a label and can nest further groups; size is stored separately and is not
 * computed from either list.
 */
package com.cyteren.mobile.ui.favorites

import com.cyteren.mobile.engine.model.data.Favorite

data class FavoritesTypeObject(
        val label: String,
        var favorites: List<Favorite> = listOf(),
        var favoriteObjects: List<FavoritesTypeObject> = listOf(),
        var size: Int = 0
)
