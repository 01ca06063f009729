/*
 * A titled category with its subcategories keyed by string.
 */
package com.cyteren.mobile.engine.model.data

data class Category (
        val id: String,
        val title: String,
        val subcategories: kotlin.collections.HashMap<String, Subcategory>
)
