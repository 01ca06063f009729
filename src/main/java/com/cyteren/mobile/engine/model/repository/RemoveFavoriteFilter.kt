package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.data.Favorite

/**
 * A filter for remove favorite where a favorite matches the given idObject
 */
internal class RemoveFavoriteFilter(private val idObject:String):(Favorite)->Boolean{
    /**
     * Exact, case-sensitive match, so every favorite sharing this id_object matches.
     */
    override fun invoke(it: Favorite): Boolean =it.id_object==idObject
}
