/*
 * Holds one marketplace product parsed from JSON; the nullable other list holds further products
 * of this same shape, so products can nest to any depth.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * Under Jackson, JSON keys not declared here are skipped instead of failing the parse, while the
 * price_string mapping below is a Gson annotation and applies only when Gson parses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MarketplaceProduct(
    val id: String,
    val id_event: String,
    val id_category: String,
    val id_partner: String,
    val status: String,
    val title: String,
    val slug: String,
    val image: String,
    val url: String,
    val description: String,
    val content: String,
    val price: String,
    val price_max: String,
    @SerializedName("price_string")
    val priceString: String?,
    val tags: Any,
    val created: String,
    val updated: String,
    val category: String,
    val partner_order: Int = 0,
    val partner: String,
    val other: List<MarketplaceProduct>?
)
