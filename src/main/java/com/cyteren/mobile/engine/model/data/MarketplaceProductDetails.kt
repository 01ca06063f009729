/*
 * Holds one marketplace product's full detail record as parsed from JSON, nesting its category,
 * partner and related products as their own model types. Prices, the promo flag and timestamps
 * stay raw strings, while liked and interested states are integers.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Jackson skips JSON keys with no matching property instead of failing; the Gson names map
 * snake_case keys onto camelCase properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MarketplaceProductDetails(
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
    val has_promo: String,
    val tags: HashMap<String, Any>?,
    val created: String,
    val updated: String,
    val category: MarketplaceProductDetailsCategory?,
    val partner_order: Int = 0,
    val partner: MarketplaceProductDetailsPartner?,
    val partner_image: String?,
    val other: List<MarketplaceProduct>?,
    @SerializedName("price_string") val priceString: String?,
    @SerializedName("is_liked") val isLiked: Int,
    @SerializedName("is_interested") val isInterested: Int
)
