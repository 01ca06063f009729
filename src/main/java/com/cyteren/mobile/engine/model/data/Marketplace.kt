/*
 * Holds marketplace products keyed by string, plus nullable filter data whose snake_case JSON
 * names are mapped through Gson's @SerializedName.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

/**
 * LinkedHashMap keeps products and categories in the order they were inserted, while the Any?
 * fields take whatever JSON shape arrives.
 */
data class Marketplace(
    val products: LinkedHashMap<String, MarketplaceProduct>,
    @SerializedName("available_tags")
    val availableTags: Any?,
    @SerializedName("available_categories")
    val availableCategories: LinkedHashMap<String, MarketplaceCategory>?,
    @SerializedName("available_partners")
    val availablePartners: Any?,
    @SerializedName("selectable_categories")
    val selectableCategories: Any?,
    @SerializedName("selectable_tags")
    val selectableTags: Any?,
)
